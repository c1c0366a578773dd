package com.dortatra.mpesa.orgcore.organization.newoperator

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModel
import com.obsarix.shared.InputState
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.dortatra.mpesa.commons.model.user.DocumentIdType
import com.dortatra.mpesa.commons.model.user.OperatorGender
import java.lang.reflect.Method
import kotlin.math.sign
import kotlinx.coroutines.flow.MutableStateFlow
import support.PairCursor
import support.ReflectionCache

class NewOperatorViewModel : ViewModel(), ConfirmTransactionFragment.ConfirmTransactionFragmentContainer {

    private val formState: MutableStateFlow<NewOperatorFormState>

    // Ordinal-to-branch tables for the enum `when` expressions; the name of the
    // ordinal accessor is decoded when the tables are built.
    object WhenMappings {

        private var keyChars: CharArray? = null

        private var seed: Char = '\u0000'

        private var branchCounter: Int = 0

        private var branchState: Int = 0

        @JvmField
        val `$EnumSwitchMapping$0`: IntArray

        @JvmField
        val `$EnumSwitchMapping$1`: IntArray

        @JvmField
        val `$EnumSwitchMapping$2`: IntArray

        init {
            branchCounter = 1
            initKeys()
            val offset = (View.getDefaultSize(0, 0) + 24).toByte()
            val encoded = charArrayOf()
            val length = ExpandableListView.getPackedPositionType(0L) + 7
            val out = arrayOfNulls<Any>(1)
            scramble(offset, encoded, length, out)
            val ordinalName = out[0] as String

            // A constant missing at runtime (NoSuchFieldError) leaves its slot at 0.
            val documentIdOrdinals = IntArray(DocumentIdType.values().size)
            try {
                val type = DocumentIdType.PASSPORT
                val step = branchState + 109
                branchCounter = step % 128
                val ordinal = try {
                    Enum::class.java.getMethod(ordinalName).invoke(type) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                documentIdOrdinals[ordinal] = 1
                branchState = (branchCounter + 99) % 128
            } catch (e: NoSuchFieldError) {
            }
            try {
                val type = DocumentIdType.NATIONAL_ID
                val ordinal = try {
                    Enum::class.java.getMethod(ordinalName).invoke(type) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                documentIdOrdinals[ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }
            try {
                val type = DocumentIdType.MILITARY_ID
                val ordinal = try {
                    Enum::class.java.getMethod(ordinalName).invoke(type) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                documentIdOrdinals[ordinal] = 3
            } catch (e: NoSuchFieldError) {
            }
            try {
                val type = DocumentIdType.DRIVERS_LICENSE
                val ordinal = try {
                    Enum::class.java.getMethod(ordinalName).invoke(type) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                documentIdOrdinals[ordinal] = 4
            } catch (e: NoSuchFieldError) {
            }
            try {
                val type = DocumentIdType.DIRE
                val ordinal = try {
                    Enum::class.java.getMethod(ordinalName).invoke(type) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                documentIdOrdinals[ordinal] = 5
                branchState = (branchCounter + 21) % 128
            } catch (e: NoSuchFieldError) {
            }
            `$EnumSwitchMapping$0` = documentIdOrdinals

            val genderOrdinals = IntArray(OperatorGender.values().size)
            try {
                val gender = OperatorGender.MALE
                val ordinal = try {
                    Enum::class.java.getMethod(ordinalName).invoke(gender) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                genderOrdinals[ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                val gender = OperatorGender.FEMALE
                branchState = (branchCounter + 39) % 128
                val ordinal = try {
                    Enum::class.java.getMethod(ordinalName).invoke(gender) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                genderOrdinals[ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }
            `$EnumSwitchMapping$1` = genderOrdinals

            val inputStateOrdinals = IntArray(InputState.values().size)
            try {
                val state = InputState.WARNING_NO_ERROR
                val ordinal = try {
                    Enum::class.java.getMethod(ordinalName).invoke(state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                inputStateOrdinals[ordinal] = 1
                branchState = (branchCounter + 115) % 128
            } catch (e: NoSuchFieldError) {
            }
            try {
                val state = InputState.DISABLE_SUBMISSION_NO_ERROR
                val step = branchState + 89
                branchCounter = step % 128
                val ordinal = try {
                    Enum::class.java.getMethod(ordinalName).invoke(state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (step % 2 == 0) {
                    inputStateOrdinals[ordinal] = 4
                } else {
                    inputStateOrdinals[ordinal] = 2
                }
            } catch (e: NoSuchFieldError) {
            }
            try {
                val state = InputState.DISABLE_SUBMISSION_ERROR
                branchState = (branchCounter + 5) % 128
                val ordinal = try {
                    Enum::class.java.getMethod(ordinalName).invoke(state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                inputStateOrdinals[ordinal] = 3
            } catch (e: NoSuchFieldError) {
            }
            `$EnumSwitchMapping$2` = inputStateOrdinals
        }

        // Decodes pairs of characters over the transformed key grid, then unmasks the result.
        private fun scramble(offset: Byte, encoded: CharArray, length: Int, out: Array<Any?>) {
            val cursor = PairCursor()
            var key = keyChars
            val keyTransformId: Int = -1045268735
            if (key != null) {
                val transformed = CharArray(key.size)
                for (index in key.indices) {
                    transformed[index] = try {
                        val args = arrayOf<Any?>(key[index].code)
                        var method = ReflectionCache.methodCache[keyTransformId]
                        if (method == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            method = (ReflectionCache.resolveClass(
                                (elapsedCpuTime.sign - 1).toChar(),
                                96 - View.resolveSizeAndState(0, 0, 0),
                                91472 - TextUtils.indexOf("", "", 0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[keyTransformId] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                key = transformed
            }
            val gridWidth: Char = try {
                val args = arrayOf<Any?>(seed.code)
                var method = ReflectionCache.methodCache[keyTransformId]
                if (method == null) {
                    method = (ReflectionCache.resolveClass(
                        (-1 - TextUtils.indexOf("", '0')).toChar(),
                        96 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        TextUtils.indexOf("", '0') + 91473
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[keyTransformId] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val decoded = CharArray(length)
            val pairEnd: Int
            if (length % 2 != 0) {
                pairEnd = length - 1
                decoded[pairEnd] = (encoded[pairEnd].code - offset).toChar()
            } else {
                pairEnd = length
            }
            if (pairEnd > 1) {
                cursor.pos = 0

                while (cursor.pos < pairEnd) {

                    cursor.first = encoded[cursor.pos]
                    cursor.second = encoded[cursor.pos + 1]

                    if (cursor.first == cursor.second) {

                        decoded[cursor.pos] = (cursor.first.code - offset).toChar()
                        decoded[cursor.pos + 1] = (cursor.second.code - offset).toChar()

                    } else {
                        val resolvedColumn: Int = try {
                            val args = arrayOf<Any?>(
                                cursor, cursor, gridWidth.code, cursor, cursor, gridWidth.code, cursor,
                                cursor, gridWidth.code, cursor, cursor, gridWidth.code, cursor
                            )
                            var method = ReflectionCache.methodCache[-1449363889]
                            if (method == null) {
                                method = (ReflectionCache.resolveClass(
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                    Color.argb(0, 0, 0, 0) + 103,
                                    ExpandableListView.getPackedPositionGroup(0L) + 90301
                                ) as Class<*>).getMethod(
                                    "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache[-1449363889] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        if (resolvedColumn == cursor.secondCol) {

                            val firstIndex: Int = try {
                                val args = arrayOf<Any?>(
                                    cursor, cursor, gridWidth.code, gridWidth.code, cursor, cursor,
                                    gridWidth.code, gridWidth.code, cursor, gridWidth.code, cursor
                                )
                                var method = ReflectionCache.methodCache[-2055468986]
                                if (method == null) {
                                    val c = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 54147).toChar()
                                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                    method = (ReflectionCache.resolveClass(
                                        c,
                                        104 - zoomControlsTimeout.sign,
                                        125898 - ExpandableListView.getPackedPositionGroup(0L)
                                    ) as Class<*>).getMethod(
                                        "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache[-2055468986] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = cursor.secondRow * gridWidth.code + cursor.secondCol

                            decoded[cursor.pos] = key!![firstIndex]
                            decoded[cursor.pos + 1] = key[secondIndex]

                        } else if (cursor.firstRow == cursor.secondRow) {

                            cursor.firstCol = (cursor.firstCol + gridWidth.code - 1) % gridWidth.code
                            cursor.secondCol = (cursor.secondCol + gridWidth.code - 1) % gridWidth.code

                            val firstIndex = cursor.firstRow * gridWidth.code + cursor.firstCol
                            val secondIndex = cursor.secondRow * gridWidth.code + cursor.secondCol

                            decoded[cursor.pos] = key!![firstIndex]
                            decoded[cursor.pos + 1] = key[secondIndex]

                        } else {

                            val firstIndex = cursor.firstRow * gridWidth.code + cursor.secondCol
                            val secondIndex = cursor.secondRow * gridWidth.code + cursor.firstCol

                            decoded[cursor.pos] = key!![firstIndex]
                            decoded[cursor.pos + 1] = key[secondIndex]
                        }
                    }

                    cursor.pos += 2
                }
            }

            val result = CharArray(decoded.size)

            repeat(result.size) { index ->
                result[index] = (decoded[index].code xor 0x359a).toChar()
            }

            out[0] = String(result)
        }

        internal fun initKeys() {
            keyChars = charArrayOf()
            seed = '\u67df'
        }
    }
}
