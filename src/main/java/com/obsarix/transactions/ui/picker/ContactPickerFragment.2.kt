/*
 * Holds a contact-picker Fragment whose view models are built from an injected ContactData, and a
 * companion routine that turns an int array into a string. Koin supplies the contact
 * configuration, and the fragment passes its fields as creation parameters to a shared favorites
 * view model and a picker view model. The companion routine first runs every entry of the static
 * keySchedule through a method found by reflection, then runs each pair of data ints through
 * sixteen rounds that mix in that schedule. It writes the result to the caller's one-slot out
 * array. Each reflective method is looked up once and kept in CipherRegistry.methodCache under an
 * integer id, so later calls skip the lookup.
 */
package com.obsarix.transactions.ui.picker

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.favorites.ui.FavoritesAdapter
import com.obsarix.favorites.viewModel.FavoritesViewModel
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.transactions.models.ContactData
import com.obsarix.transactions.ui.picker.model.PopularDataProvider
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.ixvoza.mpesa.sharedui.databinding.FragmentContactPickerBinding
import decoder.BlockState
import decoder.CipherRegistry
import java.lang.reflect.Method
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Also implements IFragmentBackPressHandler, so a host can route back presses to it through that
 * interface.
 */
class ContactPickerFragment : Fragment(), IFragmentBackPressHandler {

    /**
     * Koin resolves this lazily on first access, so the view-model parameter lambdas below read it
     * only when a view model is first created.
     */
    private val contactData: ContactData by inject()

    /**
     * Reads the fragment argument once; the default is used both when the key is missing and when
     * arguments is null.
     */
    private val transactionTag: String by lazy {
        arguments?.getString("transaction_tag", "NAVIGABLE_VIEW_MODEL") ?: "NAVIGABLE_VIEW_MODEL"
    }

    /**
     * sharedViewModel scopes the instance to the host activity, so the first creator fixes its
     * parameters and other fragments share that instance.
     */
    private val favoritesViewModel: FavoritesViewModel by sharedViewModel(
        parameters = { parametersOf(contactData.favoritesTransactionType, InitiationType.CONTACTS_LIST) },
    )

    /**
     * The parameter lambda runs only when the view model is first created, reading the ContactData
     * flags at that moment.
     */
    private val viewModel: ContactPickerViewModel by viewModel(
        parameters = {
            with(contactData) {
                parametersOf(
                    transactionType,
                    ContactPickerViewModel.ConfigurableParameters(
                        shouldShowContactList = showContacts,
                        areFiltersAvailable = showFilters,
                        isFrequentVisible = showFrequents,
                        isFavoriteVisible = showFavorites,
                        frequentCount = frequentCount,
                        rawCallingCode = rawCallingCode,
                        contactsRegex = contactsRegex,
                        emptyData = emptyData,
                        searchEmptyData = searchEmptyData,
                        isPopularBusinessStateEnable = popularBusinessState,
                        favoritesTransactionType = favoritesTransactionType,
                    ).apply {
                        // Overrides countryCode only when ContactData supplies one, so a null
                        // keeps whatever default ConfigurableParameters holds.
                        contactData.countryCode?.let { this.countryCode = it }
                    },
                    actions,
                    searchAction,
                    popularDataProvider,
                )
            }
        },
    )

    private val binding: FragmentContactPickerBinding by viewBinding()

    private var contentView: View? = null
    private var recyclerView: RecyclerView? = null
    private var favoritesAdapter: FavoritesAdapter? = null
    private var popularDataProvider: PopularDataProvider? = null
    private var adapter: ContactPickerAdapter? = null

    /**
     * Static state shared by every call to decodeString, not by fragment instance.
     */
    companion object {
        private var keySchedule: IntArray? = null
        /**
         * roundCounter and keyCounter are stored modulo 128 and only choose between branches whose
         * work is the same, so they do not affect the decoded text.
         */
        private var roundCounter = 0
        private var keyCounter = 0

        // Decodes an encrypted string block by block, using cipher routines that are
        // loaded and cached through reflection.
        private fun decodeString(length: Int, data: IntArray, out: Array<Any?>) {
            // state carries the two 32-bit halves and the current data index between this method
            // and the reflective calls that receive it.
            val state = BlockState()
            val block = CharArray(4)
            // Each data int yields two 16-bit chars, so two ints fill four chars; data.size must
            // be even because each block reads data[index + 1].
            val decoded = CharArray(data.size * 2)
            // First pass: each key is passed through the cached reflective method, but only the
            // local keys changes, and it is used here just to fix keyCount.
            var keys = keySchedule
            if (keys != null) {
                val size = keys.size
                val resolved = IntArray(size)
                for (index in 0 until size) {
                    val key = keys[index]
                    val resolvedKey: Int
                    try {
                        val args = arrayOf<Any?>(key)
                        // On a cache miss the class is loaded from three values built from
                        // platform calls and constants, and the method name comes from
                        // decodeMethodName; the result is cached under the same id for later
                        // calls.
                        var method: Any? = CipherRegistry.methodCache.get(1475278742)
                        if (method == null) {
                            val type = CipherRegistry.loadClass(
                                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 28,
                                TextUtils.getOffsetBefore("", 0) + 820,
                            ) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(zero, zero.toShort(), zero.toShort(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            CipherRegistry.methodCache.put(1475278742, method)
                        }
                        resolvedKey = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // exception.
                        throw e.cause ?: e
                    }
                    resolved[index] = resolvedKey
                }
                val tick = keyCounter + 41
                roundCounter = tick % 128
                keys = resolved
            }
            // keyCount sets how many transformed entries are copied into schedule; the round loop
            // reads up to schedule[17], so at least 18 are needed.
            val keyCount = keys!!.size
            val schedule = IntArray(keyCount)
            // Second pass over keySchedule: both branches of the parity test build the same empty
            // array, and every element is transformed by the same cached method.
            var source = keySchedule
            if (source != null) {
                val tick = roundCounter + 89
                keyCounter = tick % 128
                val sourceSize: Int
                val converted: IntArray
                if (tick % 2 == 0) {
                    sourceSize = source.size
                    converted = IntArray(sourceSize)
                } else {
                    sourceSize = source.size
                    converted = IntArray(sourceSize)
                }
                var index = 0
                // index advances only in the else branch, so progress depends on step being even;
                // step comes from keyCounter, which this loop does not change.
                while (index < sourceSize) {
                    val step = keyCounter + 21
                    roundCounter = step % 128
                    if (step % 2 != 0) {
                        val key = source[index]
                        val resolvedKey: Int
                        try {
                            val args = arrayOf<Any?>(key)
                            var method: Any? = CipherRegistry.methodCache.get(1475278742)
                            if (method == null) {
                                val type = CipherRegistry.loadClass(
                                    View.resolveSize(0, 0).toChar(),
                                    27 - TextUtils.indexOf("", '0'),
                                    Color.argb(0, 0, 0, 0) + 820,
                                ) as Class<*>
                                val zero: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(zero, zero.toShort(), zero.toShort(), nameOut)
                                method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                CipherRegistry.methodCache.put(1475278742, method)
                            }
                            resolvedKey = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        converted[index] = resolvedKey
                    } else {
                        val key = source[index]
                        val resolvedKey: Int
                        try {
                            val args = arrayOf<Any?>(key)
                            var method: Any? = CipherRegistry.methodCache.get(1475278742)
                            if (method == null) {
                                val first = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val type = CipherRegistry.loadClass(
                                    first,
                                    29 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 820,
                                ) as Class<*>
                                val zero: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(zero, zero.toShort(), zero.toShort(), nameOut)
                                method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                CipherRegistry.methodCache.put(1475278742, method)
                            }
                            resolvedKey = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        converted[index] = resolvedKey
                        index++
                    }
                }
                source = converted
            }
            // schedule receives the first keyCount transformed keys, which the rounds read and
            // permuteKeys reorders.
            System.arraycopy(source, 0, schedule, 0, keyCount)
            state.index = 0
            val startTick = roundCounter + 111
            keyCounter = startTick % 128
            // Nothing in this method advances state.index; the loop ends only if a reflective call
            // that receives state moves it forward.
            while (state.index < data.size) {
                val step = keyCounter + 95
                roundCounter = step % 128
                // Splits two ints into four chars by high and low half; for example 0x00030005
                // gives block[0] = 3 and block[1] = 5.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Joining the halves back gives the original int, e.g. (3 shl 16) + 5 =
                // 0x00030005, so left and right equal the two data ints.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The schedule is reordered before the rounds and again after them, so every block
                // sees the keys in the order these calls produce.
                BlockState.permuteKeys(schedule)
                val roundTick = roundCounter + 43
                keyCounter = roundTick % 128
                // Each round XORs left with that round's key, mixes it, and lets the reflective
                // "b" method compute the new right half from state and the mixed value.
                for (round in 0 until 16) {
                    state.left = state.left xor schedule[round]
                    val mixed = BlockState.roundFunction(state.left)
                    val next: Int
                    try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        var method: Any? = CipherRegistry.methodCache.get(-1326162404)
                        if (method == null) {
                            val uptime = SystemClock.uptimeMillis()
                            val first = ((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 46263).toChar()
                            val offset = TextUtils.getOffsetBefore("", 0) + 68
                            val complex = TypedValue.complexToFloat(0)
                            method = (CipherRegistry.loadClass(
                                first,
                                offset,
                                (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 81858,
                            ) as Class<*>)
                                .getMethod("b", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            CipherRegistry.methodCache.put(-1326162404, method)
                        }
                        next = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Halves are exchanged after each round: the old right becomes left and the
                    // computed value becomes right.
                    state.left = state.right
                    state.right = next
                }
                // Undoes the exchange made by the last round before the final two keys are
                // applied.
                val swap = state.left
                state.left = state.right
                state.right = swap
                // schedule[16] goes to right and schedule[17] to left after the rounds.
                state.right = state.right xor schedule[16]
                state.left = state.left xor schedule[17]
                // ushr takes the high 16 bits without sign extension; toChar keeps the low 16
                // bits.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockState.permuteKeys(schedule)
                // Output position is twice the data index, matching two chars per consumed int.
                decoded[state.index * 2] = block[0]
                decoded[state.index * 2 + 1] = block[1]
                decoded[state.index * 2 + 2] = block[2]
                decoded[state.index * 2 + 3] = block[3]
                // The reflective "a" method receives state after the block is written; it is the
                // only call made once per block that gets state.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = CipherRegistry.methodCache.get(952260705)
                    if (method == null) {
                        val first = (30923 - View.combineMeasuredStates(0, 0)).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        method = (CipherRegistry.loadClass(
                            first,
                            52 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 58770,
                        ) as Class<*>)
                            .getMethod("a", Any::class.java, Any::class.java)
                        CipherRegistry.methodCache.put(952260705, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must not exceed data.size * 2;
            // trailing chars of the last block are dropped.
            out[0] = String(decoded, 0, length)
        }
    }
}
