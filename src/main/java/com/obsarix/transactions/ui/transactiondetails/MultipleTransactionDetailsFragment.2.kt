/*
 * Shows the details of several selected transactions. Lazy fields resolve their values on first
 * access: the arguments parcel, an activity-scoped container model, view models and a view
 * binding. Private accessors read those lazies and update the shared companion counters
 * `flowState` and `flowSeed`, each reduced modulo 128, before and after each read. `decodeString`
 * builds strings by indexing a character table with a key, and it caches each reflectively found
 * method in `ReflectionCache.methods` under a fixed integer id, so the lookup runs only on the
 * first call.
 */
package com.obsarix.transactions.ui.transactiondetails

import android.graphics.Color
import android.os.Parcelable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieComposition
import com.obsarix.categories.CategorizationViewModel
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.actions.QuickAction
import com.obsarix.transactions.reversal.TransactionReversalViewModel
import com.obsarix.transactions.ui.picker.model.MultiplePickerItem
import com.obsarix.transactions.ui.transactiondetails.viewmodels.MultipleTransactionDetailsViewModel
import com.obsarix.viewbinding.FragmentViewBindingDelegate
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.ixvoza.mpesa.sharedui.databinding.FragmentMultipleTransactionDetailsBinding
import com.dortatra.mpesa.commons.Status
import java.lang.reflect.Method
import kotlin.reflect.KProperty
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import runtime.DecodeCursor
import runtime.ReflectionCache

class MultipleTransactionDetailsFragment : Fragment(), IFragmentBackPressHandler {

    private var status: Status? = null
    private var composition: LottieComposition? = null
    private var quickAction: QuickAction? = null
    /**
     * Always yields the boxed Int 0. `counterValue` reads it through a `Number` cast.
     */
    private val counterLazy: Lazy<*> = lazy { 0 }
    /**
     * Runs on first access only. The arguments must be set by then, or `requireArguments` throws
     * `IllegalStateException`.
     */
    private val detailsLazy: Lazy<*> = lazy { readDetailsData(this) }
    /**
     * Resolved on first access, which needs the fragment to be attached to an activity, because
     * `requireActivity` throws otherwise.
     */
    private val containerLazy: Lazy<*> = lazy { findContainerModel(this) }
    private val viewModelLazy: Lazy<*>
    private val categorizationLazy: Lazy<*>
    private val reversalLazy: Lazy<*>
    /**
     * Read in `bindingValue` with `delegatedProperties[0]` as the property argument.
     */
    private val bindingDelegate: FragmentViewBindingDelegate<*>

    companion object {
        // When true, `decodeString` reads its input from the byte array. This is checked before
        // `readsChars`, so it wins when both are set.
        private var readsBytes = false
        // Passed to the reflective method `l`, whose Int result is subtracted from every decoded
        // character.
        private var tableKey = 0
        // When non-null, it is remapped char by char before decoding. The decoding loops
        // dereference it with `!!`, so it must be set before `decodeString` runs.
        private var charTable: CharArray? = null
        private var readsChars = false

        // Flow-state counters updated by the accessors below.
        internal var flowState = 0
        internal var flowSeed = 0

        // This is `lateinit`, so reading it before assignment throws
        // `UninitializedPropertyAccessException`.
        private lateinit var delegatedProperties: Array<KProperty<*>>

        // Expects the fragment at index 0 of the array. For example, with `flowSeed` at 50,
        // `flowState` becomes (50 + 91) % 128 = 13, then (50 + 21) % 128 = 71.
        private fun counterValue(os: Array<Any?>): Any {
            val fragment = os[0] as MultipleTransactionDetailsFragment
            flowState = (flowSeed + 91) % 128
            val count = (fragment.counterLazy.value as Number).toInt()
            flowState = (flowSeed + 21) % 128
            return count
        }

        // Reads the parcelable stored under "details_data". If the key is absent, `getParcelable`
        // returns null and the cast to the non-null `DetailsData` type throws.
        private fun readDetailsData(fragment: MultipleTransactionDetailsFragment): DetailsData {
            flowSeed = (flowState + 89) % 128
            val data = fragment.requireArguments().getParcelable<Parcelable>("details_data") as DetailsData
            flowSeed = (flowState + 105) % 128
            return data
        }

        private fun findContainerModel(fragment: MultipleTransactionDetailsFragment): Any {
            // `ViewModelProvider.get` with a key returns the activity-scoped model stored under
            // "NAVIGABLE_VIEW_MODEL", or creates one with the default factory. Every fragment of
            // this activity therefore shares one instance.
            val model = ViewModelProvider(fragment.requireActivity()).get("NAVIGABLE_VIEW_MODEL", ViewModel::class.java)
            if (model !is MultipleTransactionDetailsFragmentContainer) {
                throw RuntimeException("This fragment must be contained in a activity that implements MultipleTransactionDetailsFragmentContainer")
            }
            val seed = flowSeed
            val step = seed + 15
            flowState = step % 128
            if (step % 2 != 0) {
                70 / 0
            }
            // This is computed from the seed captured before the branch, so it replaces the value
            // assigned to `flowState` just above.
            flowState = (seed + 99) % 128
            return model
        }

        // Like `counterValue`, it takes the fragment from index 0 of the argument array and casts
        // the lazy's value to the expected view model type.
        private fun viewModelValue(os: Array<Any?>): Any {
            val fragment = os[0] as MultipleTransactionDetailsFragment
            flowSeed = (flowState + 33) % 128
            val value = fragment.viewModelLazy.value as MultipleTransactionDetailsViewModel
            flowSeed = (flowState + 99) % 128
            return value
        }

        // Wraps the details data in a Koin `ParametersHolder`. Reading `detailsData` here also
        // triggers the arguments lookup if it has not run yet.
        private fun koinParameters(fragment: MultipleTransactionDetailsFragment): ParametersHolder {
            flowState = (flowSeed + 9) % 128
            val holder = parametersOf(fragment.detailsData())
            flowSeed = (flowState + 111) % 128
            return holder
        }

        // Builds a string from indices into the character table and stores it in out[0].
        private fun decodeString(bytes: ByteArray?, ints: IntArray?, offset: Int, chars: CharArray?, out: Array<Any?>) {
            // Holds the loop position and length. In the byte and char paths, the reflective
            // method `o` receives this cursor twice and is the only thing that moves `position`.
            val cursor = DecodeCursor()
            var table = charTable
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                // Builds a table of the same length. Each entry is replaced by the Char returned
                // from a static method called with the entry's code.
                for (index in 0 until length) {
                    val code = table[index]
                    val mappedChar = try {
                        val args = arrayOf<Any?>(code.code)
                        var method = ReflectionCache.methods.get(1383774819)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val holder = ReflectionCache.loadClass(
                                ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 54637).toChar(),
                                KeyEvent.getDeadChar(0, 0) + 15,
                                1248 - (KeyEvent.getMaxKeyCode() shr 16)
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            // Fills `name[0]` with the method name used in the `getMethod` call
                            // below.
                            decodeMethodName(zero, zero, zero.toShort(), name)
                            method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1383774819, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective calls wrap failures in `InvocationTargetException`, so the
                        // cause is rethrown to give callers the underlying exception.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                }
                table = mapped
            }
            val seedValue = tableKey
            val key = try {
                val args = arrayOf<Any?>(seedValue)
                var method = ReflectionCache.methods.get(-1364280498)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        (TextUtils.indexOf("", "", 0) + 62495).toChar(),
                        99 - TextUtils.indexOf("", ""),
                        109590 - TextUtils.indexOf("", '0', 0)
                    ) as Class<*>).getMethod("l", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1364280498, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (readsBytes) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    // Reads the input back to front. For example, with bytes [3, 7] and offset 1,
                    // `result[0]` is `table[7 + 1] - key` and `result[1]` is `table[3 + 1] - key`.
                    // Char minus Int yields a Char.
                    result[cursor.position] = table!![bytes[cursor.length - 1 - cursor.position] + offset] - key
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methods.get(-1557063294)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                Color.alpha(0).toChar(),
                                91 - Color.alpha(0),
                                TextUtils.lastIndexOf("", '0', 0) + 26210
                            ) as Class<*>).getMethod("o", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1557063294, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            if (readsChars) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    // Unlike the byte path, this one subtracts `offset` from each char code. For
                    // example, a code of 10 with offset 4 selects `table[6]`.
                    result[cursor.position] = table!![chars[cursor.length - 1 - cursor.position].code - offset] - key
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methods.get(-1557063294)
                        if (method == null) {
                            val first = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                            val second = KeyEvent.keyCodeFromString("") + 91
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectionCache.loadClass(
                                first,
                                second,
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 26208
                            ) as Class<*>).getMethod("o", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1557063294, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // The fallback path when neither flag is set. `ints` must then be non-null.
            cursor.length = ints!!.size
            val result = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                // For example, with ints [5, 2], offset 2 and key 1, `result[0]` is `table[0] - 1`
                // and `result[1]` is `table[3] - 1`.
                result[cursor.position] = table!![ints[cursor.length - 1 - cursor.position] - offset] - key
                cursor.position++
            }
            out[0] = String(result)
        }

        // Fetches the view binding through the delegate. The binding is expected to exist only
        // while the fragment's view does.
        private fun bindingValue(os: Array<Any?>): Any {
            val fragment = os[0] as MultipleTransactionDetailsFragment
            flowState = (flowSeed + 1) % 128
            val value = fragment.bindingDelegate.getValue(fragment, delegatedProperties[0]) as FragmentMultipleTransactionDetailsBinding
            val step = flowSeed + 81
            flowState = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }
    }

    /**
     * The hosting activity's model must implement this interface. It supplies the selected picker
     * entries as `LiveData` and takes the callbacks for going back, showing full-screen loading
     * and passing the reversal state with a phone number.
     */
    interface MultipleTransactionDetailsFragmentContainer {
        val selectedEntries: LiveData<List<MultiplePickerItem>>
        fun onDetailsBackClick()
        fun showFullLoading(state: Boolean)
        fun updateReversalState(state: Boolean, phoneNumber: String)
    }

    /**
     * For example, with `flowState` at 30, `flowSeed` becomes (30 + 71) % 128 = 101. The lazy read
     * then runs the arguments lookup once.
     */
    private fun detailsData(): DetailsData {
        val step = flowState + 71
        flowSeed = step % 128
        val value = detailsLazy.value as DetailsData
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Takes the analytics screen from the parcelled details, so it depends on `detailsData`
     * succeeding.
     */
    internal fun analyticsScreen(): AnalyticsScreen {
        flowSeed = (flowState + 19) % 128
        val screen = detailsData().screen
        flowSeed = (flowState + 103) % 128
        return screen
    }

    /**
     * Returns the container resolved by `findContainerModel`. Its first call throws
     * `RuntimeException` if the activity's model does not implement the interface.
     */
    private fun container(): MultipleTransactionDetailsFragmentContainer {
        flowSeed = (flowState + 95) % 128
        val value = containerLazy.value as MultipleTransactionDetailsFragmentContainer
        val step = flowSeed + 73
        flowState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Reads the categorization view model lazily and then sets `flowState` from the updated seed.
     * For example, with `flowState` at 10, `flowSeed` becomes 79 and `flowState` becomes 82.
     */
    private fun categorizationViewModel(): CategorizationViewModel {
        flowSeed = (flowState + 69) % 128
        val value = categorizationLazy.value as CategorizationViewModel
        flowState = (flowSeed + 3) % 128
        return value
    }

    /**
     * Reads the reversal view model. `flowState` is first set from `flowSeed` plus 35, then
     * replaced by `flowSeed` plus 97, both modulo 128.
     */
    private fun reversalViewModel(): TransactionReversalViewModel {
        flowState = (flowSeed + 35) % 128
        val value = reversalLazy.value as TransactionReversalViewModel
        val step = flowSeed + 97
        flowState = step % 128
        if (step % 2 != 0) {
            84 / 0
        }
        return value
    }
}
