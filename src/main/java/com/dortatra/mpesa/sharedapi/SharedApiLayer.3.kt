package com.dortatra.mpesa.sharedapi

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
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
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.sharedapi.models.fuel.ListVehicleServiceDefinition
import com.dortatra.mpesa.sharedapi.models.fuel.dto.ListVehiclesRequestBody
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.lang.reflect.Method
import java.net.URI
import runtime.DecodeCursor
import runtime.MethodCache
import runtime.StreamCursor

object SharedApiLayer {

    class read internal constructor(
        private val uri: URI,
        private val parameters: Map<String, String>,
        private val body: ListVehiclesRequestBody
    ) : suspend () -> Any? {

        override suspend fun invoke(): Any? =
            NetworkLayer.retrofitInstance(ListVehicleServiceDefinition::class.java)
                .listVehicles(uri.toString(), parameters, body)

        companion object {
            private var decoderCounter = 0
            private var decoderStep = 1
            private val nameBytes = byteArrayOf()
            private val tableKey = 139
            private var flowCounter = 0
            private var flowState = 1
            private var charKey = 1871920110
            private var streamKey = -4560547976039728706L
            private var streamKeyInt = 1392933310
            private var streamKeyChar = '\u0437'

            // Decodes a character table through the cached helper methods, then rotates and optionally reverses it.
            @JvmStatic
            private fun decodeRotated(length: Int, reverse: Boolean, rotation: Int, offset: Int, source: CharArray, out: Array<Any?>) {
                val cursor = DecodeCursor()
                var chars = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    cursor.current = source[cursor.position]
                    chars[cursor.position] = (offset + cursor.current.code).toChar()
                    val position = cursor.position
                    val raw = chars[position]
                    val key = charKey
                    val mixed = try {
                        var method = MethodCache.cache.get(-376865785)
                        if (method == null) {
                            val mask = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                            val size = -16777135 - Color.rgb(0, 0, 0)
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (MethodCache.loadClass(mask, size,
                                    44105 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)) as Class<*>)
                                    .getMethod("", Int::class.java, Int::class.java)
                            MethodCache.cache.put(-376865785, method)
                        }
                        (method as Method).invoke(null, raw.code, key) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    chars[position] = mixed
                    try {
                        var method = MethodCache.cache.get(-116375402)
                        if (method == null) {
                            method = (MethodCache.loadClass((50705 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                                    TextUtils.lastIndexOf("", '0', 0) + 77,
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 62133) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.cache.put(-116375402, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                if (rotation > 0) {
                    val step = decoderStep + 23
                    decoderCounter = step % 128
                    cursor.shift = rotation
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift)
                    System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift)
                }
                if (reverse) {
                    val step = decoderStep + 53
                    decoderCounter = step % 128
                    val reversed = CharArray(length)
                    cursor.position = 0
                    while (cursor.position < length) {
                        val loopStep = decoderStep + 15
                        decoderCounter = loopStep % 128
                        reversed[cursor.position] = chars[length - cursor.position - 1]
                        try {
                            var method = MethodCache.cache.get(-116375402)
                            if (method == null) {
                                val timeout = ViewConfiguration.getZoomControlsTimeout()
                                val mask = (50706 - timeout.compareTo(0L)).toChar()
                                val size = ExpandableListView.getPackedPositionType(0L) + 76
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                method = (MethodCache.loadClass(mask, size, 62134 - threadTime.compareTo(-1L)) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                MethodCache.cache.put(-116375402, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val nextStep = decoderCounter + 123
                        decoderStep = nextStep % 128
                    }
                    chars = reversed
                }
                out[0] = String(chars)
            }

            // Decodes a character table with a key stream driven by the cached helper methods.
            @JvmStatic
            private fun decodeStream(seed: CharArray, source: CharArray, mask: Char, increment: Int, key: CharArray, out: Array<Any?>) {
                val cursor = StreamCursor()
                val seedLength = seed.size
                val seedCopy = CharArray(seedLength)
                val keyLength = key.size
                val keyCopy = CharArray(keyLength)
                System.arraycopy(seed, 0, seedCopy, 0, seedLength)
                System.arraycopy(key, 0, keyCopy, 0, keyLength)
                seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
                keyCopy[2] = (keyCopy[2].code + increment.toChar().code).toChar()
                val length = source.size
                val result = CharArray(length)
                val streamMask = 0xc0b5adc7530679beuL.toLong()
                cursor.position = 0
                while (cursor.position < length) {
                    var step = decoderStep + 57
                    decoderCounter = step % 128
                    val first = try {
                        var method = MethodCache.cache.get(1479094806)
                        if (method == null) {
                            method = (MethodCache.loadClass(View.MeasureSpec.getMode(0).toChar(),
                                    63 - TextUtils.indexOf("", '0'), TextUtils.getCapsMode("", 0, 0) + 94648) as Class<*>)
                                    .getMethod("", Any::class.java)
                            MethodCache.cache.put(1479094806, method)
                        }
                        (method as Method).invoke(null, cursor) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val second = try {
                        var method = MethodCache.cache.get(54284564)
                        if (method == null) {
                            method = (MethodCache.loadClass(((ViewConfiguration.getTapTimeout() shr 16) + 10742).toChar(),
                                    (android.os.Process.myTid() shr 22) + 105,
                                    7039 - (ViewConfiguration.getKeyRepeatDelay() shr 16)) as Class<*>)
                                    .getMethod("", Any::class.java)
                            MethodCache.cache.put(54284564, method)
                        }
                        (method as Method).invoke(null, cursor) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val product = seedCopy[cursor.position % 4].code * 32718
                    val keyChar = keyCopy[first]
                    try {
                        var method = MethodCache.cache.get(-690698515)
                        if (method == null) {
                            method = (MethodCache.loadClass((43236 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                                    TextUtils.lastIndexOf("", '0') + 75, 100225 - TextUtils.getTrimmedLength("")) as Class<*>)
                                    .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                            MethodCache.cache.put(-690698515, method)
                        }
                        (method as Method).invoke(null, cursor, product, keyChar.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val secondProduct = seedCopy[second].code * 32718
                    val secondKeyChar = keyCopy[first]
                    val mixed = try {
                        var method = MethodCache.cache.get(1275198598)
                        if (method == null) {
                            val classMask = (Color.rgb(0, 0, 0) + 16777216).toChar()
                            val size = 83 - TextUtils.getOffsetBefore("", 0)
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (MethodCache.loadClass(classMask, size,
                                    123744 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1)) as Class<*>)
                                    .getMethod("", Int::class.java, Int::class.java)
                            MethodCache.cache.put(1275198598, method)
                        }
                        (method as Method).invoke(null, secondProduct, secondKeyChar.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    keyCopy[second] = mixed
                    seedCopy[second] = cursor.output
                    val position = cursor.position
                    val sourceChar = source[cursor.position]
                    result[position] = ((seedCopy[second].code xor sourceChar.code).toLong() xor
                            (streamKey xor streamMask) xor
                            (streamKeyInt.toLong() xor streamMask).toInt().toLong() xor
                            (streamKeyChar.code.toLong() xor streamMask).toInt().toChar().code.toLong()).toInt().toChar()
                    cursor.position++
                    step = decoderCounter + 23
                    decoderStep = step % 128
                }
                out[0] = String(result)
            }

            // Builds the two expected values, reads the entries reachable from the context and compares each
            // parsed entry with them; on a match the second result slot holds the flipped value.
            @JvmStatic
            fun verifyContext(context: Context?, value: Int, seed: Int): Array<Any?> {
                if (context == null) {
                    val step = flowState + 73
                    flowCounter = step % 128
                    val result = arrayOfNulls<Any>(4)
                    val first = IntArray(1)
                    result[0] = first
                    val second = IntArray(1)
                    result[1] = second
                    result[3] = IntArray(1)
                    first[0] = value
                    second[0] = value
                    result[2] = null
                    val inverted = value.inv()
                    val key = -491577894 + ((0xeba9a567.toInt() or inverted).inv() or 0x564090) * 168 +
                            (0xffa9bf6f.toInt() or value).inv() * 168 +
                            ((value or 0xebffe5f7.toInt()).inv() or ((inverted or 0xf7093f2d.toInt()).inv() or 0x8a08042)) * 168
                    val mixed = try {
                        var method = MethodCache.cache.get(-1860831994)
                        if (method == null) {
                            val type = MethodCache.loadClass((TextUtils.indexOf("", '0', 0) + 1).toChar(),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 27,
                                    1510 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)) as Class<*>
                            val nameByte = nameBytes[10]
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(nameByte.toShort(), nameByte, nameByte, nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.java, Int::class.java, Int::class.java)
                            MethodCache.cache.put(-1860831994, method)
                        }
                        (method as Method).invoke(null, seed, 0, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (result[3] as IntArray)[0] = mixed
                    val state = flowState
                    val next = ((state or 0x1f) shl 1) - (state xor 0x1f)
                    flowCounter = next % 128
                    return result
                }
                try {
                    val nameLength = Drawable.resolveOpacity(0, 0) + 38
                    val gravity = Gravity.getAbsoluteGravity(0, 0)
                    val notGravity = gravity.inv()
                    val flipped = value.inv()
                    val valueOr14 = (value xor 0xe) or (value and 0xe)
                    val gravityNor = ((notGravity and value) or (notGravity xor value)).inv()
                    val notValue = value.inv()
                    val notValueNor = ((notValue xor 0xe) or (notValue and 0xe)).inv()
                    val rotation = gravity * -665 + 4676 - (-(-(notGravity * -333))).inv() - 1 +
                            (valueOr14.inv() or ((notGravity xor flipped) or (notGravity and flipped)).inv()) * 333 +
                            ((gravityNor xor notValueNor) or (gravityNor and notValueNor)) * 333

                    val fadeShift = ViewConfiguration.getFadingEdgeLength() shr 16
                    val fadeScaled = fadeShift * 253
                    val fadeSum = (fadeScaled xor 0xde5d) + ((fadeScaled and 0xde5d) shl 1)
                    val notFade = fadeShift.inv()
                    val fadeLow = ((notFade xor 0xe1.inv()) or (notFade and 0xe1.inv())).inv()
                    val fadeMask = (0xe1.inv() or notValue).inv()
                    val fadeLowMask = (fadeLow and fadeMask) or (fadeLow xor fadeMask)
                    val fadeOr = (fadeShift xor 0xe1) or (fadeShift and 0xe1)
                    val fadeNor = (fadeOr or value).inv()
                    val fadeTerm = ((fadeLowMask xor fadeNor) or (fadeLowMask and fadeNor)) * -252
                    var step = flowState + 5
                    flowCounter = step % 128
                    val fadeTotal = (fadeSum xor fadeTerm) + ((fadeSum and fadeTerm) shl 1) - (fadeOr * -252).inv() - 1
                    val notValueMasked = (0xe1.inv() xor notValue) or (0xe1.inv() and notValue)
                    val fadeExtra = (((fadeShift or 0xe1) or value).inv() or
                            ((notValueMasked and fadeShift) or (notValueMasked xor fadeShift)).inv()) * 252
                    var decoded = arrayOfNulls<Any>(1)
                    decodeRotated(nameLength, false, rotation, (fadeTotal and fadeExtra) + (fadeExtra or fadeTotal), charArrayOf(), decoded)
                    @Suppress("UNCHECKED_CAST")
                    val expected = java.lang.reflect.Array.newInstance(Class.forName(decoded[0] as String), 2) as Array<Any?>

                    step = flowCounter + 125
                    flowState = step % 128
                    val blue = -Color.blue(0)
                    val blueBase = blue * 221 - 2017647
                    val notBlue = blue.inv()
                    val blueLow = ((notBlue and 0x23fd.inv()) or (notBlue xor 0x23fd.inv())).inv()
                    val blueOr = notValue or blue
                    val blueHigh = ((blueOr xor 0x23fd) or (blueOr and 0x23fd)).inv()
                    val blueTerm = ((blueHigh and blueLow) or (blueLow xor blueHigh)) * 220
                    val blueSum = (blueBase xor blueTerm) + ((blueTerm and blueBase) shl 1)
                    val blueMask = (notValue or 0x23fd).inv()
                    val blueExtra = -(-(((blueMask and blue) or (blue xor blueMask)) * -440))
                    val blueKey = (blue xor 0x23fd) or (blue and 0x23fd)
                    val firstMask = ((blueSum xor blueExtra) + ((blueExtra and blueSum) shl 1) -
                            (((blueKey and value) or (blueKey xor value)) * 220).inv() - 1).toChar()
                    val pressedShift = ViewConfiguration.getPressedStateDuration() shr 16

                    val pressedState = flowState
                    step = (pressedState and 0x53) + (pressedState or 0x53)
                    flowCounter = step % 128
                    val pressedScaled = pressedShift * 253
                    val pressedSum = ((pressedScaled or 0x88e59162.toInt()) shl 1) - (pressedScaled xor 0x88e59162.toInt())
                    val pressedLow = (pressedShift.inv() or 0x2af80275).inv()
                    val pressedMask = ((0x2af80275 xor notValue) or (0x2af80275 and notValue)).inv()
                    val pressedLowMask = (pressedLow xor pressedMask) or (pressedLow and pressedMask)
                    val pressedOr = (pressedShift xor 0x2af80275.inv()) or (pressedShift and 0x2af80275.inv())
                    val pressedNor = ((pressedOr xor value) or (pressedOr and value)).inv()
                    step = pressedState + 101
                    flowCounter = step % 128

                    val flippedKey = (0x2af80275 and flipped) or (0x2af80275 xor flipped)
                    val pressedTail = (((pressedShift and flippedKey) or (flippedKey xor pressedShift)).inv() or pressedNor) * 252
                    decoded = arrayOfNulls(1)
                    decodeStream(charArrayOf(), charArrayOf(), firstMask,
                            pressedSum + -252 * ((pressedLowMask xor pressedNor) or (pressedLowMask and pressedNor)) -
                                    ((0x2af80275.inv() or pressedShift) * -252).inv() - 1 - (-(-pressedTail)).inv() - 1,
                            charArrayOf(), decoded)
                    val firstName = decoded[0] as String
                    val constructorLength = 38 - (-(-TextUtils.lastIndexOf("", '0', 0, 0))).inv()
                    val scrollShift = -(ViewConfiguration.getScrollDefaultDelay() shr 16)
                    val emptyIndex = -(-TextUtils.indexOf("", "", 0, 0))
                    decoded = arrayOfNulls(1)
                    decodeRotated(constructorLength, false, ((scrollShift and 0xe) shl 1) + (scrollShift xor 0xe),
                            ((emptyIndex or 0xe1) shl 1) - (emptyIndex xor 0xe1), charArrayOf(), decoded)
                    expected[0] = Class.forName(decoded[0] as String).getDeclaredConstructor(String::class.java).newInstance(firstName)

                    val uptimeSign = -SystemClock.uptimeMillis().compareTo(0L)
                    val uptimeBase = uptimeSign * 221 - 2310231
                    val notUptime = uptimeSign.inv()
                    val uptimeLow = ((notUptime and 0x2935.inv()) or (notUptime xor 0x2935.inv())).inv()
                    val uptimeOr = (notValue xor uptimeSign) or (notValue and uptimeSign)
                    val uptimeHigh = ((uptimeOr and 0x2935) or (uptimeOr xor 0x2935)).inv()
                    val uptimeTerm = ((uptimeLow and uptimeHigh) or (uptimeLow xor uptimeHigh)) * 220
                    val uptimeMask = ((flipped xor 0x2935) or (flipped and 0x2935)).inv()
                    val uptimeSum = (uptimeBase xor uptimeTerm) + ((uptimeBase and uptimeTerm) shl 1) +
                            ((uptimeMask and uptimeSign) or (uptimeSign xor uptimeMask)) * -440
                    val uptimeKey = uptimeSign or 0x2935
                    val uptimeExtra = -(-(((uptimeKey and value) or (uptimeKey xor value)) * 220))
                    val bitsPerPixel = ImageFormat.getBitsPerPixel(0)
                    decoded = arrayOfNulls(1)
                    decodeStream(charArrayOf(), charArrayOf(), ((uptimeSum and uptimeExtra) + (uptimeExtra or uptimeSum)).toChar(),
                            ((bitsPerPixel or 0xb55ead38.toInt()) shl 1) - (0xb55ead38.toInt() xor bitsPerPixel), charArrayOf(), decoded)
                    val secondName = decoded[0] as String
                    val metaMask = -(-KeyEvent.getModifierMetaStateMask().toByte())
                    val secondLength = ((metaMask or 0x27) shl 1) - (metaMask xor 0x27)
                    var stateValue = flowCounter
                    step = ((stateValue or 0x21) shl 1) - (stateValue xor 0x21)
                    flowState = step % 128
                    val alphaRotation = 13 - (-(-Color.alpha(0))).inv()
                    val pressedNegated = -(ViewConfiguration.getPressedStateDuration() shr 16)
                    val pressedBase = pressedNegated * -1335
                    step = flowState + 99
                    val stepState = step % 128
                    flowCounter = stepState
                    val pressedValueOr = (pressedNegated xor value) or (pressedNegated and value)
                    val pressedValueNor = pressedValueOr.inv()
                    step = (stepState xor 0x39) + ((stepState and 0x39) shl 1)
                    flowState = step % 128
                    val pressedTotal = ((pressedBase or 0x24a3a.inv()) shl 1) - (pressedBase xor 0x24a3a.inv()) -
                            (((0xe1.inv() xor pressedValueNor) or (0xe1.inv() and pressedValueNor)) * -668).inv() - 1
                    val valueMaskNor = ((0xe1.inv() xor value) or (0xe1.inv() and value)).inv()
                    val pressedExtra = ((pressedNegated and valueMaskNor) or (pressedNegated xor valueMaskNor)) * 1336
                    val secondOffset = (pressedTotal and pressedExtra) + (pressedTotal or pressedExtra) -
                            (((pressedValueOr xor 0xe1.inv()) or (pressedValueOr and 0xe1.inv())) * 668).inv() - 1
                    decoded = arrayOfNulls(1)
                    decodeRotated(secondLength, false, alphaRotation, secondOffset, charArrayOf(), decoded)
                    expected[1] = Class.forName(decoded[0] as String).getDeclaredConstructor(String::class.java).newInstance(secondName)

                    val contextLength = 22 - (-TextUtils.indexOf("", "", 0)).inv()
                    val flingShift = ViewConfiguration.getMinimumFlingVelocity() shr 16
                    val metaState = KeyEvent.normalizeMetaState(0)
                    val metaScaled = metaState * 70
                    val metaBase = ((metaScaled or 0x3e6b.inv()) shl 1) - (metaScaled xor 0x3e6b.inv())
                    val notMeta = metaState.inv()
                    val notMetaMasked = (notMeta xor 0xeb.inv()) or (notMeta and 0xeb.inv())
                    val notMetaNor = ((notMetaMasked and value) or (notMetaMasked xor value)).inv()
                    val metaOr = (metaState and 0xeb) or (metaState xor 0xeb)
                    val metaNor = ((metaOr and value) or (metaOr xor value)).inv()
                    val metaTerm = -(-(((metaNor and notMetaNor) or (notMetaNor xor metaNor)) * 69))
                    val metaSum = ((metaBase or metaTerm) shl 1) - (metaTerm xor metaBase)
                    val metaExtra = -(-((((notMeta xor 0xeb) or (notMeta and 0xeb)).inv() or
                            ((notMeta and value) or (notMeta xor value)).inv() or
                            ((value xor 0xeb) or (value and 0xeb)).inv()) * -69))
                    decoded = arrayOfNulls(1)
                    decodeRotated(contextLength, false, (flingShift and 0xa) + (flingShift or 0xa),
                            (metaSum xor metaExtra) + ((metaExtra and metaSum) shl 1) - ((0xeb.inv() or metaState).inv() * 69).inv() - 1,
                            charArrayOf(), decoded)
                    val contextType = Class.forName(decoded[0] as String)
                    val doubleTapShift = ViewConfiguration.getDoubleTapTimeout() shr 16
                    val notDoubleTap = doubleTapShift.inv()
                    val doubleTapLow = ((notDoubleTap and 0xdc4a) or (notDoubleTap xor 0xdc4a)).inv()
                    val doubleTapNor = ((notDoubleTap xor value) or (notDoubleTap and value)).inv()
                    val doubleTapBase = doubleTapShift * 284 - 15903108 -
                            (((doubleTapLow xor doubleTapNor) or (doubleTapLow and doubleTapNor)) * -283).inv() - 1
                    val doubleTapTerm = ((doubleTapShift and 0xdc4a.inv()) or (0xdc4a.inv() xor doubleTapShift)).inv() * 283
                    val doubleTapSum = (doubleTapBase and doubleTapTerm) + (doubleTapTerm or doubleTapBase)
                    val notDoubleTapMasked = (0xdc4a.inv() and notDoubleTap) or (notDoubleTap xor 0xdc4a.inv())
                    val doubleTapExtra = ((notDoubleTapMasked and value) or (notDoubleTapMasked xor value)).inv() * 283
                    val threadTimeSign = -SystemClock.currentThreadTimeMillis().compareTo(-1L)
                    decoded = arrayOfNulls(1)
                    decodeStream(charArrayOf(), charArrayOf(),
                            ((doubleTapSum xor doubleTapExtra) + ((doubleTapExtra and doubleTapSum) shl 1)).toChar(),
                            ((threadTimeSign or 0x8f3c958c.toInt()) shl 1) - (threadTimeSign xor 0x8f3c958c.toInt()), charArrayOf(), decoded)
                    val contextResult = contextType.getMethod(decoded[0] as String).invoke(context)

                    stateValue = flowState
                    step = (stateValue xor 0x73) + ((stateValue and 0x73) shl 1)
                    flowCounter = step % 128
                    val accessorNameLength = 22 - (-(-KeyEvent.normalizeMetaState(0))).inv()
                    val negRgb = -Color.rgb(0, 0, 0)
                    val notRgb = negRgb.inv()
                    val rgbBase = negRgb * -563 - 889186798 +
                            (((value xor 0xfffff5.inv()) or (value and 0xfffff5.inv())).inv() or
                                    (((0xfffff5 and notValue) or (0xfffff5 xor notValue)).inv() or notRgb)) * -564 +
                            (((notRgb and 0xfffff5.inv()) or (notRgb xor 0xfffff5.inv())) or value).inv() * 1128
                    step = flowState + 95
                    flowCounter = step % 128
                    val accessorType: Class<*>
                    val flagsBase: Int
                    if (step % 2 != 0) {
                        val quotient = -(564 / (((negRgb and 0xfffff5.inv()) or (negRgb xor 0xfffff5.inv())).inv() or
                                ((notRgb and notValue) or (notRgb xor notValue)).inv()))
                        val bitsOffset = ImageFormat.getBitsPerPixel(1) * 2194
                        decoded = arrayOfNulls(1)
                        decodeRotated(accessorNameLength, false, (rgbBase xor quotient) + ((quotient and rgbBase) shl 1), bitsOffset,
                                charArrayOf(), decoded)
                        accessorType = Class.forName(decoded[0] as String)
                        flagsBase = 108
                    } else {
                        val rgbNor = ((notRgb and flipped) or (notRgb xor flipped)).inv()
                        val rgbLow = ((negRgb and 0xfffff5.inv()) or (negRgb xor 0xfffff5.inv())).inv()
                        val bitsOffset = 235 - (-(-ImageFormat.getBitsPerPixel(0))).inv()
                        decoded = arrayOfNulls(1)
                        decodeRotated(accessorNameLength, false,
                                rgbBase - (-(-(((rgbLow and rgbNor) or (rgbNor xor rgbLow)) * 564))).inv() - 1, bitsOffset,
                                charArrayOf(), decoded)
                        accessorType = Class.forName(decoded[0] as String)
                        flagsBase = 14
                    }
                    step = flowState + 125
                    flowCounter = step % 128
                    val accessorLength = flagsBase - (-(-Gravity.getAbsoluteGravity(0, 0))).inv() - 1
                    val green = Color.green(0)
                    val greenBase = green * -380 + 1910
                    val notGreen = green.inv()
                    val greenTerm = -(-((((value xor 5) or (value and 5)) or notGreen) * -381))
                    val greenSum = ((greenBase or greenTerm) shl 1) - (greenBase xor greenTerm)
                    val greenLow = ((notGreen and 5.inv()) or (notGreen xor 5.inv())).inv()
                    val greenMask = (notValue or 5).inv()
                    val greenExtra = -(-(((green or 5).inv() or ((greenLow xor greenMask) or (greenLow and greenMask))) * 381))
                    val greenTotal = (greenSum and greenExtra) + (greenExtra or greenSum)
                    val greenDivisor = ((notGreen xor 5) or (notGreen and 5)).inv() * 381
                    step = flowCounter + 91
                    flowState = step % 128
                    val accessorResult: Any?
                    val argument: Int
                    if (step % 2 == 0) {
                        val rotationValue = greenTotal % greenDivisor
                        val complex = TypedValue.complexToFloat(1)
                        val complexSign = -(if (complex > 0f) 1 else if (complex == 0f) 0 else -1)
                        decoded = arrayOfNulls(1)
                        decodeRotated(accessorLength, false, rotationValue,
                                (complexSign xor 0x618b) + ((complexSign and 0x618b) shl 1), charArrayOf(), decoded)
                        accessorResult = accessorType.getMethod(decoded[0] as String).invoke(context)
                        argument = 40
                    } else {
                        val complex = TypedValue.complexToFloat(0)
                        val offset = 233 - (if (complex > 0f) 1 else if (complex == 0f) 0 else -1)
                        decoded = arrayOfNulls(1)
                        decodeRotated(accessorLength, false, ((greenTotal or greenDivisor) shl 1) - (greenDivisor xor greenTotal),
                                offset, charArrayOf(), decoded)
                        accessorResult = accessorType.getMethod(decoded[0] as String).invoke(context)
                        argument = 64
                    }

                    stateValue = flowCounter
                    step = (stateValue and 0x53) + (stateValue or 0x53)
                    flowState = step % 128
                    val lookupLength = Color.red(0) + 33
                    val lookupRotation = TextUtils.getOffsetAfter("", 0) + 29
                    val childSign = -ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)
                    decoded = arrayOfNulls(1)
                    decodeRotated(lookupLength, true, lookupRotation, (childSign xor 0xe7) + ((childSign and 0xe7) shl 1),
                            charArrayOf(), decoded)
                    val lookupType = Class.forName(decoded[0] as String)
                    val mode = View.MeasureSpec.getMode(0)
                    val modeBase = mode * 69 - 938
                    val notMode = mode.inv()
                    val notModeMasked = (notMode xor 0xe.inv()) or (notMode and 0xe.inv())
                    val notModeNor = ((notModeMasked and notValue) or (notModeMasked xor notValue)).inv()
                    val modeNor = ((mode xor 0xe) or (mode and 0xe)).inv()
                    val modeLowMask = (notModeNor xor modeNor) or (notModeNor and modeNor)
                    val notValueOr14 = valueOr14.inv()
                    val modeTerm = ((notValueOr14 and modeLowMask) or (modeLowMask xor notValueOr14)) * -68
                    val modeFlipped = (notMode xor flipped) or (notMode and flipped)
                    val modeSum = ((modeBase or modeTerm) shl 1) - (modeTerm xor modeBase) -
                            (((modeFlipped and 0xe) or (modeFlipped xor 0xe)).inv() * -68).inv() - 1
                    val notValueMask14 = ((0xe.inv() and notValue) or (0xe.inv() xor notValue)).inv()
                    val modeExtra = ((notMode and notValueMask14) or (notMode xor notValueMask14)) * 68
                    val lookupNameLength = (modeSum and modeExtra) + (modeExtra or modeSum)
                    val secondMode = View.MeasureSpec.getMode(0)
                    val secondModeBase = secondMode * 319 - 634 - (((secondMode.inv() or value).inv() or 2.inv()) * -318).inv() - 1
                    val twoValueNor = (2.inv() or value).inv()
                    val secondModeOr = notValue or secondMode
                    val secondModeNor = ((secondModeOr and 2) or (secondModeOr xor 2)).inv()
                    val secondModeTerm = -(-(((twoValueNor and secondModeNor) or (twoValueNor xor secondModeNor)) * 318))
                    val secondModeSum = ((secondModeBase or secondModeTerm) shl 1) - (secondModeBase xor secondModeTerm)
                    val maskedNot = (2.inv() xor notValue) or (2.inv() and notValue)
                    val maskedNotNor = (maskedNot or secondMode).inv()
                    val secondModeTwo = secondMode or 2
                    val secondModeValueNor = ((secondModeTwo and value) or (secondModeTwo xor value)).inv()
                    val secondModeExtra = ((secondModeValueNor and maskedNotNor) or (maskedNotNor xor secondModeValueNor)) * 318
                    val lookupMeta = KeyEvent.normalizeMetaState(0)
                    decoded = arrayOfNulls(1)
                    decodeRotated(lookupNameLength, false, ((secondModeSum or secondModeExtra) shl 1) - (secondModeExtra xor secondModeSum),
                            ((lookupMeta or 0xea) shl 1) - (lookupMeta xor 0xea), charArrayOf(), decoded)
                    val lookupResult = lookupType.getMethod(decoded[0] as String, String::class.java, Int::class.java)
                            .invoke(contextResult, accessorResult, argument)

                    val axis = MotionEvent.axisFromString("")
                    val entryLength = (axis xor 0x1f) + ((axis and 0x1f) shl 1)
                    val scrollNegated = -(ViewConfiguration.getScrollDefaultDelay() shr 16)
                    val scrollBase = scrollNegated * -563 + 15255
                    val notScroll = scrollNegated.inv()
                    val scrollMask = ((0x1b.inv() and notValue) or (0x1b.inv() xor notValue)).inv()
                    val scrollLowMask = (notScroll and scrollMask) or (notScroll xor scrollMask)
                    val scrollValueNor = ((value xor 0x1b) or (value and 0x1b)).inv()
                    val scrollTerm = ((scrollLowMask and scrollValueNor) or (scrollLowMask xor scrollValueNor)) * -564
                    val scrollSum = (scrollBase and scrollTerm) + (scrollBase or scrollTerm)
                    val scrollOr = notScroll or 0x1b
                    val scrollExtra = -(-(((scrollOr and value) or (scrollOr xor value)).inv() * 1128))
                    val scrollTotal = ((scrollSum or scrollExtra) shl 1) - (scrollExtra xor scrollSum)
                    val scrollFlippedNor = (notScroll or flipped).inv()
                    val scrollNor = ((scrollNegated and 0x1b) or (scrollNegated xor 0x1b)).inv()
                    val scrollTail = ((scrollNor and scrollFlippedNor) or (scrollFlippedNor xor scrollNor)) * 564
                    val entryRotation = ((scrollTotal or scrollTail) shl 1) - (scrollTail xor scrollTotal)
                    val lastIndex = TextUtils.lastIndexOf("", '0', 0)
                    val indexBase = lastIndex * -1529
                    val notIndex = lastIndex.inv()
                    val indexLow = (((notIndex xor 0xe8.inv()) or (notIndex and 0xe8.inv())) or notValue).inv()
                    val indexOr = (notIndex xor 0xe8) or (notIndex and 0xe8)
                    val indexNor = ((indexOr and value) or (indexOr xor value)).inv()
                    val indexLowMask = (indexLow and indexNor) or (indexLow xor indexNor)
                    val indexMasked = 0xe8.inv() or lastIndex
                    val indexValueNor = ((indexMasked and value) or (indexMasked xor value)).inv()
                    val indexSum = (indexBase xor 0x2b45f.inv()) + ((indexBase and 0x2b45f.inv()) shl 1) -
                            (((indexLowMask and indexValueNor) or (indexLowMask xor indexValueNor)) * 765).inv() - 1
                    val indexHigh = ((notIndex xor 0xe8.inv()) or (notIndex and 0xe8.inv())).inv()
                    val indexNotValueNor = ((notIndex and notValue) or (notIndex xor notValue)).inv()
                    val indexTerm = ((indexHigh and indexNotValueNor) or (indexHigh xor indexNotValueNor)) * 1530
                    val indexTotal = (indexSum and indexTerm) + (indexTerm or indexSum)
                    val indexNotNor = ((notIndex and value) or (notIndex xor value)).inv()
                    val flippedMasked = (0xe8.inv() and flipped) or (0xe8.inv() xor flipped)
                    val flippedNor = ((lastIndex and flippedMasked) or (flippedMasked xor lastIndex)).inv()
                    val indexExtra = -(-(((flippedNor and indexNotNor) or (indexNotNor xor flippedNor)) * 765))
                    decoded = arrayOfNulls(1)
                    decodeRotated(entryLength, true, entryRotation, (indexTotal xor indexExtra) + ((indexExtra and indexTotal) shl 1),
                            charArrayOf(), decoded)
                    val entryType = Class.forName(decoded[0] as String)
                    val edgeShift = -(-(ViewConfiguration.getEdgeSlop() shr 16))
                    val keyRotation = 9 - (-(KeyEvent.getMaxKeyCode() shr 16)).inv()
                    val complexZero = TypedValue.complexToFloat(0)
                    val complexZeroSign = -(-(if (complexZero > 0f) 1 else if (complexZero == 0f) 0 else -1))
                    decoded = arrayOfNulls(1)
                    decodeRotated((edgeShift and 0xa) + (edgeShift or 0xa), false, keyRotation,
                            (complexZeroSign and 0xf3) + (complexZeroSign or 0xf3), charArrayOf(), decoded)
                    val entries = entryType.getField(decoded[0] as String).get(lookupResult) as Array<*>
                    val entryCount = entries.size
                    var index = 0
                    while (index < entryCount) {
                        val entry = entries[index]
                        val fadeValue = ViewConfiguration.getFadingEdgeLength() shr 16
                        val itemLength = (fadeValue xor 5) + ((fadeValue and 5) shl 1)
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val pointSign = if (pointLength > 0f) 1 else if (pointLength == 0f) 0 else -1
                        val pointOr = (pointSign xor value) or (pointSign and value)
                        step = flowState + 101
                        val loopState = step % 128
                        flowCounter = loopState
                        val pointBase = pointSign * 677 - 1350 - (-676 * ((pointOr and 2.inv()) or (pointOr xor 2.inv()))).inv() - 1
                        val pointNor = (2.inv() or pointSign).inv()
                        val pointValueNor = (notValue or pointSign).inv()
                        val pointTerm = -(-(((pointNor xor pointValueNor) or (pointValueNor and pointNor)) * 676))
                        val notPoint = pointSign.inv()
                        val notPointNor = ((notPoint and 2.inv()) or (notPoint xor 2.inv())).inv()
                        val flippedTwoNor = ((2.inv() xor flipped) or (2.inv() and flipped)).inv()
                        val itemRotation = (pointBase xor pointTerm) + ((pointBase and pointTerm) shl 1) -
                                (((((pointSign and 2) or (pointSign xor 2)) or value).inv() or
                                        ((notPointNor xor flippedTwoNor) or (notPointNor and flippedTwoNor))) * 676).inv() - 1
                        step = (loopState and 0x53) + (loopState or 0x53)
                        flowState = step % 128
                        decoded = arrayOfNulls(1)
                        if (step % 2 == 0) {
                            val shifted = 192 shl (ViewConfiguration.getEdgeSlop() ushr 121)
                            decodeRotated(itemLength, true, itemRotation, shifted, charArrayOf(), decoded)
                        } else {
                            val edge = -(-(ViewConfiguration.getEdgeSlop() shr 16))
                            decodeRotated(itemLength, true, itemRotation, (edge and 0xc0) + (0xc0 or edge), charArrayOf(), decoded)
                        }
                        val itemName = decoded[0] as String

                        stateValue = flowCounter
                        step = (stateValue and 0x17) + (stateValue or 0x17)
                        flowState = step % 128
                        val secondPointLength = PointF.length(0.0f, 0.0f)
                        val parserMask = (if (secondPointLength > 0f) 1 else if (secondPointLength == 0f) 0 else -1).toChar()
                        val gidNegated = -android.os.Process.getGidForName("")
                        val gidBase = gidNegated * -494 - 475752354
                        step = flowState + 19
                        flowCounter = step % 128
                        val gidTotal = if (step % 2 != 0) {
                            (gidBase % (-495 shr (gidNegated or 0x20127888.inv()).inv())) shl (495 / (gidNegated or flipped))
                        } else {
                            val gidSum = gidBase - (-(-(((gidNegated xor 0x20127888.inv()) or (0x20127888.inv() and gidNegated)).inv() * -495))).inv() - 1
                            val gidTerm = ((gidNegated xor flipped) or (gidNegated and flipped)) * 495
                            ((gidTerm and gidSum) shl 1) + (gidSum xor gidTerm)
                        }
                        val notGid = gidNegated.inv()
                        val gidExtra = -(-(495 * (((notGid and 0x20127888) or (notGid xor 0x20127888)).inv() or
                                ((notValue xor gidNegated) or (notValue and gidNegated)).inv())))
                        decoded = arrayOfNulls(1)
                        decodeStream(charArrayOf(), charArrayOf(), parserMask, ((gidTotal or gidExtra) shl 1) - (gidTotal xor gidExtra),
                                charArrayOf(), decoded)
                        val parserType = Class.forName(decoded[0] as String)
                        val alphaMask = Color.alpha(0).toChar()
                        step = flowState + 33
                        flowCounter = step % 128
                        decoded = arrayOfNulls(1)
                        val parserMethod: Method
                        if (step % 2 != 0) {
                            decodeStream(charArrayOf(), charArrayOf(), alphaMask, -1873866446 shr View.MeasureSpec.getMode(1),
                                    charArrayOf(), decoded)
                            val methodName = decoded[0] as String
                            val parameterTypes = arrayOfNulls<Class<*>>(0)
                            parameterTypes[1] = String::class.java
                            parserMethod = parserType.getMethod(methodName, *parameterTypes)
                        } else {
                            val modeValue = View.MeasureSpec.getMode(0)
                            decodeStream(charArrayOf(), charArrayOf(), alphaMask,
                                    ((modeValue or 0x904f1132.toInt()) shl 1) - (0x904f1132.toInt() xor modeValue), charArrayOf(), decoded)
                            parserMethod = parserType.getMethod(decoded[0] as String, String::class.java)
                        }
                        val parser = parserMethod.invoke(null, itemName)

                        val friction = ViewConfiguration.getScrollFriction()
                        val frictionSign = -(-(if (friction > 0f) 1 else if (friction == 0f) 0 else -1))
                        val argb = Color.argb(0, 0, 0, 0)
                        decoded = arrayOfNulls(1)
                        decodeStream(charArrayOf(), charArrayOf(), (((frictionSign or 0x7366) shl 1) - (frictionSign xor 0x7366)).toChar(),
                                argb, charArrayOf(), decoded)
                        val entryClass = Class.forName(decoded[0] as String)
                        val bytesLength = 11 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        val maxVolume = AudioTrack.getMaxVolume()
                        val volumeSign = -(if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1)
                        step = flowCounter + 119
                        var volumeState = step % 128
                        flowState = volumeState
                        val volumeBase: Int
                        val notVolume: Int
                        val volumeOperand: Int
                        if (step % 2 == 0) {
                            val scaled = 867 - (-(-volumeSign)).inv()
                            volumeBase = (scaled xor 0x369) + ((scaled and 0x369) shl 1)
                            notVolume = volumeSign.inv()
                            volumeOperand = notValue
                        } else {
                            val scaled = volumeSign * 868
                            volumeBase = (scaled and 0x10f4) + (scaled or 0x10f4)
                            notVolume = volumeSign.inv()
                            volumeOperand = flipped
                        }
                        val volumeNor = ((notVolume and volumeOperand) or (notVolume xor volumeOperand)).inv()
                        val fiveNor = ((5.inv() xor notValue) or (5.inv() and notValue)).inv()
                        val volumeTerm = -(-(-867 * ((volumeNor xor fiveNor) or (volumeNor and fiveNor))))
                        val notVolumeSign = volumeSign.inv()
                        val volumeSum = (volumeBase and volumeTerm) + (volumeTerm or volumeBase) +
                                ((((notVolumeSign xor 5.inv()) or (notVolumeSign and 5.inv())).inv() or
                                        ((notVolumeSign xor value) or (notVolumeSign and value)).inv() or
                                        ((5.inv() xor value) or (5.inv() and value)).inv()) * -1734)
                        volumeState += 85
                        flowCounter = volumeState % 128
                        val volumeMasked = (notVolumeSign and 5.inv()) or (notVolumeSign xor 5.inv())
                        val volumeOr = notVolumeSign or 5
                        val volumeMix = ((volumeOr and value) or (volumeOr xor value)).inv() or
                                ((volumeMasked and notValue) or (volumeMasked xor notValue)).inv()
                        val signMasked = (volumeSign and 5.inv()) or (5.inv() xor volumeSign)
                        val signNor = ((signMasked and value) or (signMasked xor value)).inv()
                        val volumeExtra = -(-(((signNor and volumeMix) or (volumeMix xor signNor)) * 867))
                        val bytesRotation = (volumeSum xor volumeExtra) + ((volumeExtra and volumeSum) shl 1)
                        val secondChildSign = ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)
                        val bytesOffset = 235 - (-secondChildSign).inv()
                        decoded = arrayOfNulls(1)
                        decodeRotated(bytesLength, false, bytesRotation, bytesOffset, charArrayOf(), decoded)
                        val entryBytes = entryClass.getMethod(decoded[0] as String).invoke(entry) as ByteArray
                        val stream = ByteArrayInputStream(entryBytes)
                        val streamMask = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                        val streamIncrement = -538081416 - (ViewConfiguration.getScrollBarSize() shr 8)
                        decoded = arrayOfNulls(1)
                        decodeStream(charArrayOf(), charArrayOf(), streamMask, streamIncrement, charArrayOf(), decoded)
                        val parsedType = Class.forName(decoded[0] as String)
                        val tapShift = ViewConfiguration.getDoubleTapTimeout() shr 16
                        val tapBase = tapShift * 398 - 7524
                        val notTap = tapShift.inv()
                        val tapNor = ((notTap xor notValue) or (notTap and notValue)).inv()
                        val tapLow = (notTap or 0x13).inv()
                        val tapTerm = -(-((((tapNor and tapLow) or (tapNor xor tapLow)) or
                                ((flipped xor 0x13) or (flipped and 0x13)).inv()) * -397))
                        val tapSum = (tapBase and tapTerm) + (tapBase or tapTerm)
                        val tapExtra = -(-(((notTap and 0x13) or (notTap xor 0x13)).inv() * -397))
                        val tapHigh = ((notTap xor 0x13) or (notTap and 0x13)).inv()
                        val tapValueOr = (tapHigh and value) or (value xor tapHigh)
                        val tapMask = (tapShift or 0x13.inv()).inv()
                        val parseLength = ((tapSum or tapExtra) shl 1) - (tapExtra xor tapSum) +
                                ((tapMask and tapValueOr) or (tapValueOr xor tapMask)) * 397
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val degreesSign = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
                        val degreesScaled = degreesSign * 69
                        val notDegrees = degreesSign.inv()
                        val degreesMasked = (notDegrees and 2.inv()) or (notDegrees xor 2.inv())
                        val degreesFlippedNor = ((degreesMasked and flipped) or (degreesMasked xor flipped)).inv()
                        val degreesNor = ((degreesSign xor 2) or (degreesSign and 2)).inv()
                        val degreesBase = ((degreesScaled or 0x85.inv()) shl 1) - (degreesScaled xor 0x85.inv()) +
                                (((degreesFlippedNor and degreesNor) or (degreesFlippedNor xor degreesNor)) or
                                        ((value xor 2) or (value and 2)).inv()) * -68
                        val degreesOr = (notDegrees xor notValue) or (notDegrees and notValue)
                        val degreesTerm = -(-(((degreesOr and 2) or (degreesOr xor 2)).inv() * -68))
                        val degreesSum = (degreesBase xor degreesTerm) + ((degreesTerm and degreesBase) shl 1)
                        val notMaskedNot = maskedNot.inv()
                        val degreesExtra = -(-(((notDegrees and notMaskedNot) or (notDegrees xor notMaskedNot)) * 68))
                        val parseRotation = ((degreesSum or degreesExtra) shl 1) - (degreesExtra xor degreesSum)
                        val flingNegated = -(ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        val flingScaled = flingNegated * 55
                        val flingBase = (flingScaled and 0x630e.inv()) + (flingScaled or 0x630e.inv())
                        val notFling = flingNegated.inv()
                        val flingTerm = -(-(((notFling or 0xed).inv() or (notValue or 0xed).inv()) * -108))
                        val flingValueNor = ((notFling and value) or (notFling xor value)).inv()
                        val flingLow = ((0xed.inv() and flingNegated) or (0xed.inv() xor flingNegated)).inv()
                        val flingLowMask = (flingValueNor and flingLow) or (flingValueNor xor flingLow)
                        val flingFlippedNor = ((flipped xor flingNegated) or (flipped and flingNegated)).inv()
                        val flingHigh = ((flingNegated and 0xed.inv()) or (0xed.inv() xor flingNegated)).inv()
                        decoded = arrayOfNulls(1)
                        decodeRotated(parseLength, false, parseRotation,
                                ((flingBase or flingTerm) shl 1) - (flingBase xor flingTerm) -
                                        (-(-(((flingLowMask and flingFlippedNor) or (flingLowMask xor flingFlippedNor)) * 54))).inv() - 1 +
                                        54 * ((flingHigh and value) or (value xor flingHigh)),
                                charArrayOf(), decoded)
                        val parsed = parsedType.getMethod(decoded[0] as String, InputStream::class.java).invoke(parser, stream)

                        var slot = 0
                        while (slot < 2) {
                            val expectedEntry = expected[slot]
                            stateValue = flowCounter
                            step = (stateValue xor 0x71) + ((stateValue and 0x71) shl 1)
                            flowState = step % 128
                            val mirror = AndroidCharacter.getMirror('0').code
                            val keyLength = 34 - View.resolveSizeAndState(0, 0, 0)
                            val negGravity = -Gravity.getAbsoluteGravity(0, 0)
                            decoded = arrayOfNulls(1)
                            decodeRotated((mirror xor 0xd.inv()) + ((mirror and 0xd.inv()) shl 1), false, keyLength,
                                    (negGravity and 0xe5) + (negGravity or 0xe5), charArrayOf(), decoded)
                            val parsedClass = Class.forName(decoded[0] as String)
                            val sizeMask = View.getDefaultSize(0, 0).toChar()
                            val slopShift = ViewConfiguration.getEdgeSlop() shr 16
                            val slopScaled = slopShift * -109
                            val slopBase = (slopScaled xor 0xd00ae1ba.toInt()) + ((slopScaled and 0xd00ae1ba.toInt()) shl 1)
                            val notSlop = slopShift.inv()
                            val slopValueNor = ((value xor 0x5e2062e6) or (value and 0x5e2062e6)).inv()
                            val slopTerm = -(-(((notSlop xor slopValueNor) or (notSlop and slopValueNor)) * -220))
                            val slopNor = ((slopShift xor 0x5e2062e6) or (slopShift and 0x5e2062e6)).inv()
                            val slopSum = ((slopBase or slopTerm) shl 1) - (slopBase xor slopTerm) +
                                    ((slopNor xor slopValueNor) or (slopNor and slopValueNor)) * 220
                            step = flowCounter + 25
                            flowState = step % 128
                            val notSlopNor = ((notSlop xor 0x5e2062e6) or (notSlop and 0x5e2062e6)).inv()
                            decoded = arrayOfNulls(1)
                            if (step % 2 == 0) {
                                val slopMask = (0x5e2062e6.inv() or slopShift).inv()
                                val slopMix = -(-((notSlopNor and slopMask) or (notSlopNor xor slopMask)))
                                decodeStream(charArrayOf(), charArrayOf(), sizeMask, slopSum % ((slopMix and 0x6e) + (slopMix or 0x6e)),
                                        charArrayOf(), decoded)
                            } else {
                                val slopMask = ((0x5e2062e6.inv() and slopShift) or (0x5e2062e6.inv() xor slopShift)).inv()
                                decodeStream(charArrayOf(), charArrayOf(), sizeMask,
                                        slopSum - (-(-(((notSlopNor and slopMask) or (notSlopNor xor slopMask)) * 110))).inv() - 1,
                                        charArrayOf(), decoded)
                            }
                            val actual = parsedClass.getMethod(decoded[0] as String).invoke(parsed)
                            if (expectedEntry == actual) {
                                val matched = arrayOfNulls<Any>(4)
                                val matchedFirst = IntArray(1)
                                matched[0] = matchedFirst
                                val matchedSecond = IntArray(1)
                                matched[1] = matchedSecond
                                matched[3] = IntArray(1)
                                matchedFirst[0] = value
                                matchedSecond[0] = (value and 1).inv() and (value or 1)
                                matched[2] = null
                                val matchedMask = (0xc817982a.toInt() or notValue).inv()
                                val matchedKey = ((0xc0049000.toInt() or matchedMask) or (0x37e867d5 or value).inv()) * -338 -
                                        1554826390 + (matchedMask or (0xf7ecf7d5.toInt() or value).inv()) * 338
                                val matchedValue = try {
                                    var method = MethodCache.cache.get(-1860831994)
                                    if (method == null) {
                                        val groupMask = ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toChar()
                                        val size = TextUtils.getCapsMode("", 0, 0) + 26
                                        val nanos = SystemClock.elapsedRealtimeNanos()
                                        val type = MethodCache.loadClass(groupMask, size, nanos.compareTo(0L) + 1509) as Class<*>
                                        val nameByte = nameBytes[10]
                                        val nameOut = arrayOfNulls<Any>(1)
                                        decodeName(nameByte.toShort(), nameByte, nameByte, nameOut)
                                        method = type.getMethod(nameOut[0] as String, Int::class.java, Int::class.java, Int::class.java)
                                        MethodCache.cache.put(-1860831994, method)
                                    }
                                    (method as Method).invoke(null, seed, 16, matchedKey) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                (matched[3] as IntArray)[0] = matchedValue
                                return matched
                            }
                            val next = (slot xor 0x2e.inv()) + ((slot and 0x2e.inv()) shl 1)
                            slot = (next xor 0x30) + ((next and 0x30) shl 1)
                        }
                        index = ((index or 1) shl 1) - (index xor 1)
                    }
                } catch (ignored: Throwable) {
                    // Any failure while checking falls through to the default result below.
                }
                val result = arrayOfNulls<Any>(4)
                val first = IntArray(1)
                result[0] = first
                val second = IntArray(1)
                result[1] = second
                result[3] = IntArray(1)
                first[0] = value
                second[0] = value
                result[2] = null
                val inverted = value.inv()
                val key = -1807692674 + (0xffbd6dbb.toInt() or inverted) * 494 +
                        ((inverted or 0x1d056513).inv() or 0xe2bd2cbb.toInt()) * 494
                val mixed = try {
                    var method = MethodCache.cache.get(-1860831994)
                    if (method == null) {
                        val mirrorMask = (48 - AndroidCharacter.getMirror('0').code).toChar()
                        val size = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 26
                        val friction = ViewConfiguration.getScrollFriction()
                        val type = MethodCache.loadClass(mirrorMask, size,
                                (if (friction > 0f) 1 else if (friction == 0f) 0 else -1) + 1509) as Class<*>
                        val nameByte = nameBytes[10]
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(nameByte.toShort(), nameByte, nameByte, nameOut)
                        method = type.getMethod(nameOut[0] as String, Int::class.java, Int::class.java, Int::class.java)
                        MethodCache.cache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, seed, 0, key) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result[3] as IntArray)[0] = mixed
                return result
            }

            // Rebuilds a method name from the name table.
            @JvmStatic
            private fun decodeName(offset: Short, start: Byte, count: Byte, out: Array<Any?>) {
                var current = start * 4 + 4
                val initial = 65 - offset * 4
                val scaled = count * 4
                val source: ByteArray? = nameBytes
                val bytes = ByteArray(21 - scaled)
                val last = 20 - scaled
                var position = -1
                run {
                    var index: Int
                    var delta: Int
                    if (source == null) {
                        index = current
                        delta = last
                    } else {
                        index = current
                        current = initial
                        position++
                        bytes[position] = current.toByte()
                        if (position == last) return@run
                        delta = source[index].toInt()
                    }
                    while (true) {
                        current = current - delta + 6
                        index++
                        position++
                        bytes[position] = current.toByte()
                        if (position == last) break
                        delta = source!![index].toInt()
                    }
                }
                out[0] = java.lang.String(bytes, 0).toString()
            }
        }
    }
}
