package com.dortatra.mpesa.orgapi.organization

import android.graphics.Color
import android.graphics.ImageFormat
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.orgapi.organization.operators.CreateOperatorPayloadDTO
import com.dortatra.mpesa.sharedapi.ISharedApi
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider
import java.lang.reflect.Method
import decoding.CipherState
import decoding.ClassResolver

class OrganizationApi(
    private val sharedApi: ISharedApi,
    private val tokenProvider: TokenProvider,
    private val deviceTypeProvider: DeviceTypeProvider
) : IOrganizationApi {

    companion object {
        private var decodeKey = 0
        private var tableWidth: Char = '\u0000'
        private var stringTable: CharArray? = null
        private var decodeFlag = false
        private var secondaryTable: CharArray? = null
        private var counterA = 0
        private var counterB = 0
        private var branchSeed = 0
        private var branchState = 0

        @JvmStatic
        private fun responseList(dto: CreateOperatorPayloadDTO): ArrayList<BaseResponseDTO?> {
            val i1 = branchSeed + 51
            branchState = i1 % 128
            val list: ArrayList<BaseResponseDTO?>
            if (i1 % 2 == 0) {
                val dtos = arrayOfNulls<BaseResponseDTO>(1)
                dtos[1] = dto.createOperatorResponse
                list = arrayListOf(*dtos)
            } else {
                list = arrayListOf(dto.createOperatorResponse)
            }
            return list
        }

        // Decodes an obfuscated string: character pairs are mapped through the character
        // table (Playfair-style), then every character is XORed with a fixed key.
        // The result is stored in os[0].
        @JvmStatic
        private fun decryptString(i: Int, cs: CharArray, b: Byte, os: Array<Any?>) {
            val closed = CipherState()
            // When stringTable is null, only pairs of equal characters decode; any other pair
            // reaches table!! and throws.
            var table = stringTable
            if (table != null) {
                val length = table.size
                // Each entry is remapped into a fresh array, so stringTable itself is never
                // modified and every call remaps again.
                val tableCopy = CharArray(length)
                for (i2 in 0 until length) {
                    val c = table[i2]
                    val charValue = try {
                        val os1 = arrayOf<Any?>(c.code)
                        // The resolved Method is cached under this key, so the class lookup runs
                        // only on a cache miss. The width lookup below uses the same key, so
                        // whichever runs first fills the cache for both.
                        var o1 = ClassResolver.methodCache.get(-1045268735)
                        if (o1 == null) {
                            o1 = (ClassResolver.resolveClass(TextUtils.indexOf("", "", 0, 0).toChar(),
                                    96 - (ViewConfiguration.getTouchSlop() shr 8),
                                    91471 - TextUtils.lastIndexOf("", '0')) as Class<*>)
                                    .getMethod("v", Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(-1045268735, o1)
                        }
                        (o1 as Method).invoke(null, *os1) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions from the invoked method; rethrowing the
                        // cause surfaces the original exception, and the throwable itself is
                        // rethrown when it has no cause.
                        throw e.cause ?: e
                    }
                    tableCopy[i2] = charValue
                }
                table = tableCopy
            }
            val c = tableWidth
            val width = try {
                val os1 = arrayOf<Any?>(c.code)
                var o1 = ClassResolver.methodCache.get(-1045268735)
                if (o1 == null) {
                    o1 = (ClassResolver.resolveClass((-1 - MotionEvent.axisFromString("")).toChar(),
                            96 - View.MeasureSpec.getMode(0),
                            91472 - (ViewConfiguration.getDoubleTapTimeout() shr 16)) as Class<*>)
                            .getMethod("v", Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(-1045268735, o1)
                }
                ((o1 as Method).invoke(null, *os1) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The output has exactly i characters, so cs must hold at least i characters.
            val cs1 = CharArray(i)
            val i2: Int

            // For an odd length the last character is decoded alone, and i2 becomes the even count
            // of characters handled in pairs.
            if (i % 2 != 0) {
                val i3 = counterB + 11
                counterA = i3 % 128
                if (i3 % 2 != 0) {
                    i2 = i + 63
                    cs1[i2] = (cs[i2].code % b).toChar()
                } else {
                    i2 = i - 1
                    cs1[i2] = (cs[i2].code - b).toChar()
                }
            } else {
                i2 = i
            }

            // i2 is even here, so index + 1 always stays below i2 and inside cs.
            if (i2 > 1) {
                val i3 = counterB + 61
                counterA = i3 % 128
                closed.index = 0
                while (closed.index < i2) {
                    closed.first = cs.get(closed.index)
                    closed.second = cs.get(closed.index + 1)
                    // A pair of equal characters is shifted by b and never looked up in the table.
                    if (closed.first == closed.second) {
                        cs1.set(closed.index, (closed.first.code - b).toChar())
                        cs1.set(closed.index + 1, (closed.second.code - b).toChar())
                    } else {
                        val intValue = try {
                            val os1 = arrayOf<Any?>(closed, closed, width, closed, closed, width, closed,
                                    closed, width, closed, closed, width, closed)
                            var o1 = ClassResolver.methodCache.get(-1449363889)
                            if (o1 == null) {
                                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                o1 = (ClassResolver.resolveClass(
                                        (if (convertQuartSecToDecDegrees > 0.0) 1
                                        else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toChar(),
                                        103 - (if (complexToFraction > 0.0f) 1
                                        else if (complexToFraction == 0.0f) 0 else -1),
                                        90301 - TextUtils.getOffsetBefore("", 0)) as Class<*>)
                                        .getMethod("w", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java)
                                ClassResolver.methodCache.put(-1449363889, o1)
                            }
                            (o1 as Method).invoke(null, *os1) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When w returns the second column, the first output comes from the index
                        // returned by x and the second from the second character's own position.
                        if (intValue == closed.secondColumn) {
                            val intValue1 = try {
                                val os1 = arrayOf<Any?>(closed, closed, width, width, closed, closed, width,
                                        width, closed, width, closed)
                                var o1 = ClassResolver.methodCache.get(-2055468986)
                                if (o1 == null) {
                                    val c1 = (ImageFormat.getBitsPerPixel(0) + 54148).toChar()
                                    val i5 = Color.argb(0, 0, 0, 0) + 103
                                    val scrollFriction = ViewConfiguration.getScrollFriction()
                                    o1 = (ClassResolver.resolveClass(c1, i5,
                                            125899 - (if (scrollFriction > 0.0f) 1
                                            else if (scrollFriction == 0.0f) 0 else -1)) as Class<*>)
                                            .getMethod("x", Any::class.java, Any::class.java,
                                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                    Any::class.java, Any::class.java,
                                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    ClassResolver.methodCache.put(-2055468986, o1)
                                }
                                (o1 as Method).invoke(null, *os1) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val i5 = closed.secondRow * width + closed.secondColumn
                            cs1.set(closed.index, table!![intValue1])
                            cs1.set(closed.index + 1, table[i5])
                        } else if (closed.firstRow == closed.secondRow) {
                            // Same row: both columns move one step left with wraparound. Adding
                            // width - 1 instead of subtracting 1 keeps the remainder non-negative;
                            // with width 5, column 0 becomes (0 + 4) % 5 = 4.
                            closed.firstColumn = (closed.firstColumn + width - 1) % width
                            closed.secondColumn = (closed.secondColumn + width - 1) % width
                            val i5 = closed.firstRow * width + closed.firstColumn
                            val i6 = closed.secondRow * width + closed.secondColumn
                            cs1.set(closed.index, table!![i5])
                            cs1.set(closed.index + 1, table[i6])
                        } else {
                            // Otherwise each character keeps its own row and takes the other's
                            // column. With width 5, first at row 1 column 2 and second at row 3
                            // column 0, the outputs are table[1*5+0] = table[5] and table[3*5+2] =
                            // table[17].
                            val i5 = closed.firstRow * width + closed.secondColumn
                            val i6 = closed.secondRow * width + closed.firstColumn
                            cs1.set(closed.index, table!![i5])
                            cs1.set(closed.index + 1, table[i6])
                            val i7 = counterB + 21
                            counterA = i7 % 128
                        }
                    }

                    closed.index += 2
                }
            }

            // The XOR runs over every output character, including a lone trailing one, and only
            // after the pair step has filled cs1.
            for (i3 in cs1.indices) {
                val i4 = counterB + 25
                counterA = i4 % 128
                cs1.set(i3, (cs1.get(i3).toInt() xor 13722).toChar())
            }
            // The result goes back through os[0], so callers must pass an array of at least one
            // element.
            os[0] = String(cs1)
        }

        @JvmStatic
        private fun createOperatorResource(os: Array<Any?>): Any {
            // os[0] must be a CreateOperatorPayloadDTO or null; any other type throws
            // ClassCastException.
            val dto = os[0] as CreateOperatorPayloadDTO?
            var i1 = branchSeed
            val i2 = i1 + 11
            branchState = i2 % 128
            if (dto != null) {
                i1 += 105
                branchState = i1 % 128
                if (i1 % 2 == 0) {
                    dto.createOperatorResponse
                    throw NullPointerException()
                }
                val response = dto.createOperatorResponse
                // Success is returned only when the payload, its response and the response data
                // are all non-null; any null falls through to the generic network error.
                if (response != null) {
                    val data = response.data
                    if (data != null) {
                        return Resource.success(data)
                    }
                }
            }
            return Resource.error(ErrorType.Network.Generic())
        }
    }
}
