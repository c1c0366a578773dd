package com.obsarix.transactions.buygoods

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.offlinemode.OfflineModeRequest
import com.obsarix.overdraw.IOverdrawContainer
import com.obsarix.overdraw.OverdrawContainer
import com.obsarix.payments.model.PaymentType
import com.obsarix.pinhandling.ITransactionFastLoginDelegate
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.actions.QuickAction
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.PreValidationTransactionReport
import com.obsarix.transactions.models.BusinessInfo
import com.obsarix.transactions.models.ContactData
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.picker.ContactPickerDelegate
import com.obsarix.transactions.ui.picker.IContactPickerContainer
import com.dortatra.mpesa.commons.model.transaction.BuyGoodsDetails
import java.lang.reflect.Method
import java.util.ArrayList

import runtime.ClassResolver
import runtime.DecodeCursor

internal open class BuyGoodsViewModel : ViewModel(),
        NavigableViewModel,
        IContactPickerContainer,
        EnterNumberFragment.EnterNumberContainer,
        AmountFragment.AmountFragmentContainer,
        IOfflineModeDelegate,
        IOfflineModeRequest,
        ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
        IOverdrawContainer,
        IBuyGoodsErrorHandlerListener,
        PreValidationTransactionReport,
        ITransactionReport,
        IPreRequestNetworkVerificationDelegate,
        ICloseButtonDefinition,
        ITransactionFastLoginDelegate {

    private val contactPickerDelegate = ContactPickerDelegate()
    private val enterNumberContainer: EnterNumberContainerImpl
    private val amountContainer: AmountContainerImpl
    private val offlineModeRequest: OfflineModeRequest
    private val confirmTransactionContainer: ConfirmTransactionContainerImpl
    private val overdrawContainer: OverdrawContainer

    companion object {
        private val encodedStrings: ByteArray
        private var mixCounter: Int = 0
        private var mixState: Int = 0
        private val quickAction: QuickAction

        @JvmStatic
        fun onBusinessInfoLoaded(model: BuyGoodsViewModel, info: BusinessInfo): Unit {
            val zero = 2 % 2
            val next = mixState + 95
            mixCounter = next % 128
            val parity = next % 2
            val unit = dispatchCall(arrayOf<Any?>(model), 340395164, -340395162,
                    System.currentTimeMillis().toInt()) as Unit
            val after = mixCounter + 63
            mixState = after % 128
            val afterParity = after % 2
            return unit
        }

        @JvmStatic
        fun onDetailsLoaded(model: BuyGoodsViewModel, details: BuyGoodsDetails): Unit {
            val zero = 2 % 2
            val next = mixCounter + 33
            mixState = next % 128
            val parity = next % 2
            val unit = updateDetails(model)
            val after = mixCounter + 75
            mixState = after % 128
            val afterParity = after % 2
            return unit
        }

        @JvmStatic
        fun onNumberData(model: BuyGoodsViewModel): EnterNumberFragment.NumberData {
            val zero = 2 % 2
            val next = mixCounter + 19
            mixState = next % 128
            val parity = next % 2
            val data = numberDataFor(model)
            if (parity == 0) {
                val trap = 80 / 0
            }
            return data
        }

        @JvmStatic
        fun onConfirmationData(model: BuyGoodsViewModel): ConfirmTransactionFragment.ConfirmationData {
            val zero = 2 % 2
            val next = mixCounter + 23
            mixState = next % 128
            val parity = next % 2
            val entries = confirmationDataFor(model)
            val after = mixCounter + 43
            mixState = after % 128
            if (after % 2 == 0) {
                val trap = 94 / 0
            }
            return entries
        }

        @JvmStatic
        fun onAdditionalInfoTypes(model: BuyGoodsViewModel): ArrayList<*> {
            val zero = 2 % 2
            val next = mixState + 41
            mixCounter = next % 128
            val parity = next % 2
            val list = dispatchCall(arrayOf<Any?>(model), 195626026, -195626025,
                    System.currentTimeMillis().toInt()) as ArrayList<*>
            val after = mixState + 53
            mixCounter = after % 128
            val afterParity = after % 2
            return list
        }

        @JvmStatic
        fun onContactData(model: BuyGoodsViewModel): ContactData {
            val zero = 2 % 2
            val next = mixCounter + 113
            mixState = next % 128
            val parity = next % 2
            val data = contactDataFor(model)
            val after = mixCounter + 113
            mixState = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return data
        }

        @JvmStatic
        fun onResource(model: BuyGoodsViewModel, resource: TextResource): Unit {
            val zero = 2 % 2
            val next = mixState + 119
            mixCounter = next % 128
            if (next % 2 != 0) {
                applyResource(model, resource)
                throw NullPointerException()
            }
            val unit = applyResource(model, resource)
            val after = mixState + 5
            mixCounter = after % 128
            val afterParity = after % 2
            return unit
        }

        // Rebuilds a string from the encoded byte table, one running byte value per character.
        @JvmStatic
        private fun decodeString(offset: Int, seed: Byte, lengthDelta: Byte, out: Array<Any?>) {
            val source = encodedStrings
            var index = offset + 4
            var value = seed + 65
            val result = ByteArray(25 - lengthDelta)
            val last = 24 - lengthDelta
            run block@{
                var step: Int
                var pos: Int
                if (source == null) {
                    step = last
                    pos = 0
                } else {
                    pos = 0
                    result[pos] = value.toByte()
                    if (pos == last) {
                        return@block
                    }
                    pos++
                    step = source[index].toInt()
                }
                while (true) {
                    index++
                    value = value + -step + 1
                    result[pos] = value.toByte()
                    if (pos == last) {
                        break
                    }
                    pos++
                    step = source[index].toInt()
                }
            }
            out[0] = String(result, Charsets.ISO_8859_1)
        }

        @JvmStatic
        private fun decodeName(seed: Short, offset: Int, lengthDelta: Int, out: Array<Any?>) {
            var value = 118 - seed
            var index = offset + 4
            val source = encodedBytes
            val result = ByteArray(67 - lengthDelta)
            val last = 66 - lengthDelta
            var pos: Int
            if (source == null) {
                value = value + index - 4
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                index++
                result[pos] = value.toByte()
                if (pos == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                pos++
                value = value + source[index] - 4
            }
        }
    }

    // Enum ordinal tables for the when-branches; ordinals are read reflectively through a decoded method name.
    object WhenMappings {
        private var keyChars: CharArray? = null
        private val methodNameBytes = byteArrayOf()
        private val decodeSeed: Int
        private var mappingCounter: Int
        private var mappingState: Int
        @JvmField
        val `$EnumSwitchMapping$0`: IntArray
        @JvmField
        val `$EnumSwitchMapping$1`: IntArray

        init {
            decodeSeed = 199
            mappingCounter = 0
            mappingState = 1
            initKey()
            val paymentMapping = IntArray(PaymentType.values().size)
            try {
                val type = PaymentType.PAYMENT_LINK
                val zero = 2 % 2
                val next = mappingState + 83
                mappingCounter = next % 128
                val parity = next % 2
                if (parity != 0) {
                    val ordinal = try {
                        val keys = intArrayOf()
                        val flags = byteArrayOf(1, 1, 1, 1, 1, 1, 1)
                        val nameOut = arrayOfNulls<Any>(1)
                        decryptChars(true, keys, flags, nameOut)
                        Enum::class.java.getMethod(nameOut[0] as String).invoke(type) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    paymentMapping[ordinal] = 0
                } else {
                    val ordinal = try {
                        val keys = intArrayOf()
                        val flags = byteArrayOf(1, 1, 1, 1, 1, 1, 1)
                        val nameOut = arrayOfNulls<Any>(1)
                        decryptChars(true, keys, flags, nameOut)
                        Enum::class.java.getMethod(nameOut[0] as String).invoke(type) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    paymentMapping[ordinal] = 1
                }
                val after = mappingState + 123
                mappingCounter = after % 128
                val afterParity = after % 2
            } catch (e: NoSuchFieldError) {
            }
            try {
                val type = PaymentType.PAYMENT_REQUEST
                val ordinal = try {
                    val keys = intArrayOf()
                    val flags = byteArrayOf(1, 1, 1, 1, 1, 1, 1)
                    val nameOut = arrayOfNulls<Any>(1)
                    decryptChars(true, keys, flags, nameOut)
                    Enum::class.java.getMethod(nameOut[0] as String).invoke(type) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                paymentMapping[ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }
            `$EnumSwitchMapping$0` = paymentMapping
            val actionMapping = IntArray(ConfirmInfoAction.values().size)
            try {
                val action = ConfirmInfoAction.EDIT_AMOUNT
                val ordinal = try {
                    val keys = intArrayOf()
                    val flags = byteArrayOf(1, 1, 1, 1, 1, 1, 1)
                    val nameOut = arrayOfNulls<Any>(1)
                    decryptChars(true, keys, flags, nameOut)
                    Enum::class.java.getMethod(nameOut[0] as String).invoke(action) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                actionMapping[ordinal] = 1
                val zero = 2 % 2
            } catch (e: NoSuchFieldError) {
            }
            try {
                val action = ConfirmInfoAction.EDIT_NUMBER
                val ordinal = try {
                    val keys = intArrayOf()
                    val flags = byteArrayOf(1, 1, 1, 1, 1, 1, 1)
                    val nameOut = arrayOfNulls<Any>(1)
                    decryptChars(true, keys, flags, nameOut)
                    Enum::class.java.getMethod(nameOut[0] as String).invoke(action) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                actionMapping[ordinal] = 2
                val next = mappingCounter + 1
                mappingState = next % 128
                val parity = next % 2
                val zero = 2 % 2
            } catch (e: NoSuchFieldError) {
            }
            `$EnumSwitchMapping$1` = actionMapping
        }

        // Decodes a string from the key chars: per-char reflective transforms, then rotation, reversal and shift.
        @JvmStatic
        private fun decryptChars(reverse: Boolean, keys: IntArray, flags: ByteArray?, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val offset = keys[0]
            val length = keys[1]
            val shift = keys[2]
            val rotation = keys[3]
            var source = keyChars
            if (source != null) {
                val sourceLength = source.size
                val unpacked = CharArray(sourceLength)
                for (position in 0 until sourceLength) {
                    val current = source[position]
                    val charValue = try {
                        val args = arrayOf<Any?>(current.code)
                        var cached = ClassResolver.methodCache.get(1548644703)
                        if (cached == null) {
                            val resolverKey = (Color.rgb(0, 0, 0) + 16777216).toChar()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            cached = (ClassResolver.resolveClass(resolverKey,
                                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 38,
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 59891) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(1548644703, cached)
                        }
                        (cached as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    unpacked[position] = charValue
                }
                source = unpacked
            }
            var chars = CharArray(length)
            System.arraycopy(source, offset, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    if (flags[cursor.index].toInt() == 1) {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var cached = ClassResolver.methodCache.get(-1736663975)
                            if (cached == null) {
                                val nanos = SystemClock.elapsedRealtimeNanos()
                                val resolved = ClassResolver.resolveClass(
                                        (1 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)).toChar(),
                                        4 - TextUtils.getTrimmedLength(""), 1236 - Color.alpha(0)) as Class<*>
                                val zeroByte: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeBytes(zeroByte, zeroByte.toInt(), zeroByte, nameOut)
                                cached = resolved.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                ClassResolver.methodCache.put(-1736663975, cached)
                            }
                            (cached as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[position] = charValue
                    } else {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var cached = ClassResolver.methodCache.get(-178555178)
                            if (cached == null) {
                                val resolverKey = ((android.os.Process.myTid() shr 22) + 25607).toChar()
                                val resolverLength = 80 - Color.argb(0, 0, 0, 0)
                                val nanos = SystemClock.elapsedRealtimeNanos()
                                cached = (ClassResolver.resolveClass(resolverKey, resolverLength,
                                        (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 32346) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ClassResolver.methodCache.put(-178555178, cached)
                            }
                            (cached as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[position] = charValue
                    }
                    previous = decoded[cursor.index]
                    // Advances the cursor.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var cached = ClassResolver.methodCache.get(1457873240)
                        if (cached == null) {
                            val mirrored = AndroidCharacter.getMirror('0') - 48
                            val cpuTime = android.os.Process.getElapsedCpuTime()
                            cached = (ClassResolver.resolveClass(mirrored,
                                    (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 86,
                                    Color.red(0) + 110293) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ClassResolver.methodCache.put(1457873240, cached)
                        }
                        (cached as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                chars = decoded
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val tail = length - rotation
                System.arraycopy(copy, 0, chars, tail, rotation)
                System.arraycopy(copy, rotation, chars, 0, tail)
            }
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = chars[cursor.index] - keys[2]
                    cursor.index++
                }
            }
            out[0] = String(chars)
        }

        @JvmStatic
        internal fun initKey() {
            keyChars = charArrayOf()
        }

        @JvmStatic
        private fun decodeBytes(seed: Byte, offset: Int, base: Byte, out: Array<Any?>) {
            var index = 4 - offset * 4
            val source = methodNameBytes
            var value = 112 - base * 2
            val doubled = seed * 2
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var pos: Int
            if (source == null) {
                val start = index
                index++
                value = last + start
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                result[pos] = value.toByte()
                val nextPos = pos + 1
                if (pos == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = source[index]
                index++
                value += step
                pos = nextPos
            }
        }
    }
}
