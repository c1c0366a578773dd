package com.dortatra.mpesa.orgapi.payments

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.orgapi.payments.list.PaymentsListPayloadDtoV2
import com.dortatra.mpesa.sharedapi.ISharedApi
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider
import java.lang.reflect.Method
import support.CipherState
import support.DynamicClasses

class PaymentsApi(
    private val sharedApi: ISharedApi,
    private val tokenProvider: TokenProvider,
    private val deviceTypeProvider: DeviceTypeProvider,
) : IPaymentsApi {

    companion object {
        private fun wrapPaymentsList(payload: PaymentsListPayloadDtoV2): ArrayList<BaseResponseDTO?> {
            var s = 2 % 2
            // The step is kept modulo 128 in notificationCounter, and its parity picks between the
            // two ways of building the list.
            val step = notifyCounter + 99
            notificationCounter = step % 128
            return if (step % 2 != 0) {
                val dtos = arrayOfNulls<BaseResponseDTO>(1)
                dtos[1] = payload.paymentsListDto
                arrayListOf(*dtos)
            } else {
                // The single list DTO is wrapped as the only element. A null DTO is stored as a
                // null element rather than giving an empty list.
                arrayListOf<BaseResponseDTO?>(payload.paymentsListDto)
            }
        }

        // Decodes a digraph-substituted string into out[0], using the masked alphabet and the key width.
        private fun decode(chars: CharArray, offset: Byte, length: Int, out: Array<Any?>) {
            // One CipherState carries the current pair index, both characters and their rows and
            // columns between the reflective calls.
            val state = CipherState()
            var alphabet = decodeAlphabet
            // When decodeAlphabet is set, each entry is passed through the reflective "v" call
            // before use. The stored array itself is left unchanged.
            if (alphabet != null) {
                val size = alphabet.size
                val unmasked = CharArray(size)
                for (index in 0 until size) {
                    val c = alphabet[index]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        // The resolved Method is cached under a fixed key. The class lookup then
                        // runs only on the first call; later calls reuse it.
                        var method = DynamicClasses.methodCache.get(-1045268735)
                        if (method == null) {
                            method = (DynamicClasses.loadClass(
                                Color.argb(0, 0, 0, 0).toChar(),
                                View.MeasureSpec.getMode(0) + 96,
                                91472 - (ViewConfiguration.getEdgeSlop() shr 16)
                            ) as Class<*>).getMethod("v", Int::class.javaPrimitiveType)
                            DynamicClasses.methodCache.put(-1045268735, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures of the target. Rethrowing the cause gives
                        // callers the original exception instead of the reflection wrapper.
                        throw e.cause ?: e
                    }
                    unmasked[index] = charValue
                }
                alphabet = unmasked
            }
            val key = decodeKey
            // The key character goes through the same "v" call. The code of the returned character
            // is the row width of the alphabet grid.
            val width = try {
                val args = arrayOf<Any?>(key.code)
                var method = DynamicClasses.methodCache.get(-1045268735)
                if (method == null) {
                    method = (DynamicClasses.loadClass(
                        ExpandableListView.getPackedPositionGroup(0L).toChar(),
                        96 - TextUtils.indexOf("", ""),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 91472
                    ) as Class<*>).getMethod("v", Int::class.javaPrimitiveType)
                    DynamicClasses.methodCache.put(-1045268735, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val pairEnd: Int
            // With an odd length, the last character has no partner, so it is only shifted back by
            // offset. Pairs then run over the first length - 1 characters.
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (chars[pairEnd].code - offset).toChar()
            } else {
                pairEnd = length
            }
            // Below two characters there is no complete pair. The result then holds only the
            // shifted tail, if any.
            if (pairEnd > 1) {
                val pairStep = RequestMethodValue + 49
                RequestMethodKey = pairStep % 128
                state.index = 0
                while (state.index < pairEnd) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // Identical characters in a pair are not looked up in the alphabet. Each is
                    // only shifted back by offset.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - offset).toChar()
                        result[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        val firstLookup = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state
                            )
                            var method = DynamicClasses.methodCache.get(-1449363889)
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = (DynamicClasses.loadClass(
                                    (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 103,
                                    ExpandableListView.getPackedPositionChild(0L) + 90302
                                ) as Class<*>).getMethod(
                                    "w", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                DynamicClasses.methodCache.put(-1449363889, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (firstLookup == state.secondColumn) {
                            val columnStep = RequestMethodValue + 17
                            RequestMethodKey = columnStep % 128
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method = DynamicClasses.methodCache.get(-2055468986)
                                if (method == null) {
                                    val c = (54146 - TextUtils.lastIndexOf("", '0')).toChar()
                                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                    method = (DynamicClasses.loadClass(
                                        c,
                                        104 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 125897
                                    ) as Class<*>).getMethod(
                                        "x", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    DynamicClasses.methodCache.put(-2055468986, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The second character keeps its row and column; only the first index
                            // comes from the reflective lookup.
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            val rowStep = RequestMethodValue + 63
                            RequestMethodKey = rowStep % 128
                            // A pair in the same row takes the character one column to the left in
                            // each position, wrapping at the edge. For example, with width 5,
                            // column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else {
                            // When rows and columns both differ, each character keeps its own row
                            // and takes the other's column. The index is row * width + column, so
                            // with width 5, row 2 and column 1 give 11.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // The XOR runs over every position after pair handling, including the unpaired tail.
            // Both stages are needed to produce the final text.
            for (i in 0 until length) {
                val maskStep = RequestMethodKey + 99
                RequestMethodValue = maskStep % 128
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            val decoded = String(result)
            val step = RequestMethodValue + 61
            RequestMethodKey = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            // The result is returned through out[0] rather than as a return value.
            out[0] = decoded
        }

        private fun toPaymentsResource(
            transform: (PaymentsListPayloadDtoV2.PaymentsDataDto) -> Any?,
            payload: PaymentsListPayloadDtoV2?,
        ): Resource {
            val s = 2 % 2
            // Each counter update is reduced modulo 128, so the stored value always stays in
            // 0..127. The parity of the step decides which branch runs.
            val step = notificationCounter + 15
            notifyCounter = step % 128
            // A null payload, a null list DTO or null data all produce a generic network error
            // instead of a success.
            val data = payload?.paymentsListDto?.data
            if (data != null) {
                val branch = notificationCounter + 113
                notifyCounter = branch % 128
                if (branch % 2 == 0) {
                    Resource.success(transform(data))
                    throw NullPointerException()
                }
                return Resource.success(transform(data))
            }
            return Resource.error(ErrorType.Network.Generic())
        }

        /**
         * These fields are shared by every call in the companion object. Their starting values
         * decide which branches the first calls take.
         */
        private var RequestMethodKey: Int = 0
        private var RequestMethodValue: Int = 1
        private var notificationCounter: Int = 0
        private var auxiliaryKey: Char = '\u0000'
        private var notifyCounter: Int = 1
        private var decodeAlphabet: CharArray? = null
        private var decodeKey: Char = '\u0000'
        private var auxiliaryValue: Int = 0
    }
}
