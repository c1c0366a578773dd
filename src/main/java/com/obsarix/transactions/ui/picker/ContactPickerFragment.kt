package com.obsarix.transactions.ui.picker

import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.favorites.ui.FavoritesAdapter
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.transactions.ui.picker.model.PopularDataProvider
import com.obsarix.viewbinding.viewBinding
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentContactPickerBinding
import decoder.DecodeState
import decoder.ReflectionCache
import java.lang.reflect.Method

class ContactPickerFragment : Fragment(R.layout.fragment_contact_picker), IFragmentBackPressHandler {
    private var sectionAdapter: ContactPickerAdapter? = null
    private var parentViewModel: IContactPickerContainer? = null
    private var stateView: View? = null
    private var recyclerView: RecyclerView? = null
    private var favoritesAdapter: FavoritesAdapter? = null
    private var popularDataProvider: PopularDataProvider? = null
    private var contactPickerAdapter: ContactPickerAdapter? = null
    private val contactData: Lazy<*>
    private val displayText: Lazy<*>
    private val contactPickerViewModel: Lazy<*>
    private val favoritesViewModel: Lazy<*>

    init {
        val fragment: Fragment = this
        contactData = lazy(`ContactPickerFragment$special$$inlined$safeLazy$1`(fragment, true, this))
        displayText = lazy(`ContactPickerFragment$$ExternalSyntheticLambda0`(this))
        val parametersLambda = `ContactPickerFragment$$ExternalSyntheticLambda4`(this)
        val ownerProducer = `ContactPickerFragment$special$$inlined$viewModel$default$1`(fragment)
        contactPickerViewModel = lazy(
            LazyThreadSafetyMode.NONE,
            `ContactPickerFragment$special$$inlined$viewModel$default$2`(fragment, null, ownerProducer, null, parametersLambda)
        )
        val favoritesParametersLambda = `ContactPickerFragment$$ExternalSyntheticLambda5`(this)
        val favoritesOwnerProducer = `ContactPickerFragment$special$$inlined$viewModel$default$3`(fragment)
        favoritesViewModel = lazy(
            LazyThreadSafetyMode.NONE,
            `ContactPickerFragment$special$$inlined$viewModel$default$4`(fragment, null, favoritesOwnerProducer, null, favoritesParametersLambda)
        )
    }

    // The binding factory is looked up at runtime from a decoded class.
    @Suppress("UNCHECKED_CAST")
    private val binding: FragmentContactPickerBinding by run {
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        viewBinding(
            (ReflectionCache.loadClass(
                ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 27285).toChar(),
                61 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                View.getDefaultSize(0, 0) + 23188
            ) as Class<*>).getField("ArtificialStackFrames").get(null) as (View) -> FragmentContactPickerBinding
        )
    }

    companion object {
        private var decodeMask: Long = 0L
        private var decodeTable: IntArray? = null
        private val decodeBytes = byteArrayOf()
        private val decodeBytesOffset: Int
        private var decodeFlow: Int
        private var decodeFlowNext: Int
        private val lookupBytes: ByteArray
        private val lookupBytesOffset: Int
        private val nameBytes: ByteArray
        private val nameBytesOffset: Int
        private var flowCounter: Int
        private var flowCounterNext: Int

        init {
            decodeBytesOffset = 39
            decodeFlow = 0
            decodeFlowNext = 1
            lookupBytes = byteArrayOf()
            lookupBytesOffset = 62
            nameBytes = byteArrayOf()
            nameBytesOffset = 204
            flowCounter = 0
            flowCounterNext = 1
            initDecodeKey()
            initDecodeTable()
            val check = flowCounter + 111
            flowCounterNext = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Routes a call to one of the bridged bodies; the target is computed from the selector values.
        @JvmStatic
        fun dispatch(args: Array<Any?>, selector: Int, selectorOffset: Int, salt: Int): Any? {
            val maskedOffset = (selectorOffset.inv() or selector).inv()
            val maskedSalt = (selector or salt).inv()
            val result: Any?
            when (selector * 659 + selectorOffset * -657 +
                    ((selector.inv() or selectorOffset).inv() or maskedOffset or maskedSalt) * -658 +
                    maskedOffset * 658 + (maskedSalt or maskedOffset) * 658) {
                1 -> result = firstBridgedCall(args)
                2 -> result = secondBridgedCall(args)
                3 -> result = thirdBridgedCall(args)
                4 -> result = fourthBridgedCall(args)
                5 -> result = fifthBridgedCall(args)
                6 -> result = sixthBridgedCall(args)
                7 -> result = seventhBridgedCall(args)
                else -> result = contactsLoadingState(args)
            }
            return result
        }

        // Decodes an encoded char array through reflectively loaded helpers and stores the string in out[0].
        @JvmStatic
        private fun decodeString(key: Int, chars: CharArray, out: Array<Any?>) {
            val parity = 2 % 2
            val state = DecodeState()
            state.key = key
            val length = chars.size
            val decoded = LongArray(length)
            state.index = 0
            val step = decodeFlowNext + 91
            decodeFlow = step % 128
            val stepParity = step % 2
            while (true) {
                if (state.index >= chars.size) {
                    val result = CharArray(length)
                    state.index = 0
                    while (true) {
                        if (state.index >= chars.size) {
                            out[0] = String(result)
                            return
                        }
                        val outStep = decodeFlow + 47
                        decodeFlowNext = outStep % 128
                        if (outStep % 2 == 0) {
                            result[state.index] = decoded[state.index].toInt().toChar()
                            try {
                                val callArgs = arrayOf<Any?>(state, state)
                                var method = ReflectionCache.cache.get(-2007556291)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(
                                        (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                        ExpandableListView.getPackedPositionGroup(0L) + 71,
                                        TextUtils.indexOf("", '0') + 44432
                                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.cache.put(-2007556291, method)
                                }
                                (method as Method).invoke(null, *callArgs)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            throw NullPointerException()
                        }
                        result[state.index] = decoded[state.index].toInt().toChar()
                        try {
                            val callArgs = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.cache.get(-2007556291)
                            if (method == null) {
                                val c = View.getDefaultSize(0, 0).toChar()
                                val classIndex = (ViewConfiguration.getLongPressTimeout() shr 16) + 71
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                method = (ReflectionCache.loadClass(
                                    c,
                                    classIndex,
                                    44432 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.cache.put(-2007556291, method)
                            }
                            (method as Method).invoke(null, *callArgs)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                } else {
                    val readStep = decodeFlowNext + 101
                    decodeFlow = readStep % 128
                    if (readStep % 2 == 0) {
                        val slot = state.index
                        val c = chars[state.index]
                        val longValue: Long
                        try {
                            val callArgs = arrayOfNulls<Any>(3)
                            callArgs[2] = state
                            callArgs[1] = state
                            callArgs[0] = c.code
                            var method = ReflectionCache.cache.get(122266030)
                            if (method == null) {
                                val c1 = (View.getDefaultSize(0, 0) + 29451).toChar()
                                val uptimeMillis = SystemClock.uptimeMillis()
                                method = (ReflectionCache.loadClass(
                                    c1,
                                    50 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 55746
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                ReflectionCache.cache.put(122266030, method)
                            }
                            longValue = (method as Method).invoke(null, *callArgs) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[slot] = longValue xor (decodeMask xor 0xc8080e7a6cec0080UL.toLong())
                        try {
                            val callArgs = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.cache.get(-2007556291)
                            if (method == null) {
                                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                method = (ReflectionCache.loadClass(
                                    (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toChar(),
                                    71 - View.combineMeasuredStates(0, 0),
                                    44431 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.cache.put(-2007556291, method)
                            }
                            (method as Method).invoke(null, *callArgs)
                            continue
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    val slot = state.index
                    val c = chars[state.index]
                    val longValue: Long
                    try {
                        val callArgs = arrayOfNulls<Any>(3)
                        callArgs[2] = state
                        callArgs[1] = state
                        callArgs[0] = c.code
                        var method = ReflectionCache.cache.get(122266030)
                        if (method == null) {
                            val c1 = (android.os.Process.getGidForName("") + 29452).toChar()
                            val length1 = PointF.length(0.0f, 0.0f)
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ReflectionCache.loadClass(
                                c1,
                                (if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1) + 49,
                                55746 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(122266030, method)
                        }
                        longValue = (method as Method).invoke(null, *callArgs) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[slot] = longValue or (decodeMask / -4032957547334074240L)
                    try {
                        val callArgs = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.cache.get(-2007556291)
                        if (method == null) {
                            val c1 = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = (ReflectionCache.loadClass(
                                c1,
                                (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 71,
                                44430 - TextUtils.lastIndexOf("", '0', 0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-2007556291, method)
                        }
                        (method as Method).invoke(null, *callArgs)
                        continue
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
        }
    }
}
