/*
 * Builds a fragment that gets its contact data and transaction tag through an arguments bundle,
 * and holds a view model that is created lazily. The nested mapping object builds, once and in its
 * initializer, a table from loading-state constants to the numbers 1 and 2. It must set its key
 * fields before any decoding runs. Each table index comes from a method that is looked up by a
 * name decodeString produces. decodeString drives a shared DecoderState through four reflectively
 * loaded methods, caching each Method in DynamicLoader.methodCache under a fixed integer key.
 */
package com.obsarix.transactions.ui.picker

import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.Fragment
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.extensions.setArguments
import com.obsarix.transactions.models.ContactData
import com.obsarix.transactions.ui.picker.model.ContactLoadingState
import java.lang.reflect.Method
import kotlin.Lazy
import runtime.DecoderState
import runtime.DynamicLoader

class ContactPickerFragment : Fragment(), IFragmentBackPressHandler {

    /**
     * Held as a Lazy so the view model is built on the first read of the value, not when the
     * fragment is created.
     */
    private val entries: Lazy<*> = lazy { ContactPickerViewModel() }

    companion object {
        /**
         * transactionTag falls back to the literal NAVIGABLE_VIEW_MODEL when the caller passes
         * none; the block given to setArguments writes both values into the Bundle it receives as
         * this.
         */
        fun newInstance(contactData: ContactData, transactionTag: String = "NAVIGABLE_VIEW_MODEL"): ContactPickerFragment {
            return ContactPickerFragment().setArguments {
                putArguments(contactData, transactionTag, this)
            }
        }

        /**
         * A reader of the arguments must use the keys contact_data and transaction_tag to get
         * these values back.
         */
        private fun putArguments(data: ContactData, s: String, bundle: Bundle) {
            bundle.apply {
                putParcelable("contact_data", data)
                putString("transaction_tag", s)
            }
        }
    }

    /**
     * Table from loading-state constants to branch numbers, built once on first access to the
     * object.
     */
    object WhenMappings {
        /**
         * These three values are mixed into every decoded char; they hold zero until
         * initDecodeKeys runs.
         */
        private var keyChar: Char = '\u0000'
        private var keyInt: Int = 0
        private var keyLong: Long = 0L

        @JvmField
        val `$EnumSwitchMapping$0`: IntArray

        init {
            // Runs first so that both decodeString calls below read the set keys, not the zero
            // defaults.
            initDecodeKeys()
            // Sized to the number of constants, so the index returned by each reflective call must
            // lie below that size or the store throws.
            val mapping = IntArray(ContactLoadingState.values().size)
            try {
                val state = ContactLoadingState.LOADING
                val ordinal = try {
                    // Both platform calls get zero input and yield 0.0, so each comparison gives
                    // 0: c is char 0 and i is -1747980758.
                    val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val c = (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1).toChar()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val i = -1747980758 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                    val result = arrayOfNulls<Any>(1)
                    decodeString(c, charArrayOf(), i, charArrayOf(), charArrayOf(), result)
                    Enum::class.java.getMethod(result[0] as String).invoke(state) as Int
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so the exception thrown inside the invoked
                    // method is the one that propagates.
                    throw e.cause ?: e
                }
                // LOADING maps to 1; a slot left at 0 means the state has no mapping.
                mapping[ordinal] = 1
            } catch (e: NoSuchFieldError) {
                // Entry absent at runtime; leave it unmapped
            }
            try {
                val state = ContactLoadingState.LOADED
                val ordinal = try {
                    // c depends on the device's window touch slop, while indexOf on an empty range
                    // returns -1, so i again comes to -1747980758.
                    val c = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                    val i = -1747980757 + TextUtils.indexOf("", '0', 0, 0)
                    val result = arrayOfNulls<Any>(1)
                    decodeString(c, charArrayOf(), i, charArrayOf(), charArrayOf(), result)
                    Enum::class.java.getMethod(result[0] as String).invoke(state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // LOADED maps to 2.
                mapping[ordinal] = 2
            } catch (e: NoSuchFieldError) {
                // Entry absent at runtime; leave it unmapped
            }
            // Assigned after both blocks, so a constant missing at runtime leaves its slot at 0
            // and does not stop initialization.
            `$EnumSwitchMapping$0` = mapping
        }

        // Decodes an obfuscated string into os[0] using reflectively loaded helpers
        private fun decodeString(c: Char, cs: CharArray, i: Int, cs1: CharArray, cs2: CharArray, os: Array<Any?>) {
            // cs and cs1 are copied so the caller's arrays stay as they are; the first copy slot
            // is XORed with c and the third is shifted by i.
            val state = DecoderState()
            val cs3 = CharArray(cs1.size)
            val cs4 = CharArray(cs.size)
            System.arraycopy(cs1, 0, cs3, 0, cs3.size)
            System.arraycopy(cs, 0, cs4, 0, cs4.size)
            cs3[0] = (cs3[0].code xor c.code).toChar()
            cs4[2] = (cs4[2].code + i).toChar()
            val cs5 = CharArray(cs2.size)
            state.index = 0
            // Writes one output char per char of cs2; state.index is both the loop counter and the
            // value the loaded methods read through state.
            while (state.index < cs2.size) {
                val i2: Int = try {
                    // Resolved once and cached under this key; later iterations and later calls
                    // reuse the cached Method instead of loading the class again.
                    var method = DynamicLoader.methodCache.get(1479094806)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (DynamicLoader.loadClass(
                            ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 64,
                            94648 - TextUtils.getCapsMode("", 0, 0)
                        ) as Class<*>).getMethod("", Any::class.java)
                        DynamicLoader.methodCache.put(1479094806, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                val i3: Int = try {
                    var method = DynamicLoader.methodCache.get(54284564)
                    if (method == null) {
                        val c1 = (10742 - ExpandableListView.getPackedPositionType(0L)).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (DynamicLoader.loadClass(
                            c1,
                            106 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            7039 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java)
                        DynamicLoader.methodCache.put(54284564, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                // i4 and i5 scale a cs3 char by 32718; i4 takes the cs3 slot at index mod 4, so
                // cs3 needs at least four entries.
                val i4 = cs3[state.index % 4].code * 32718
                val c22: Char = cs4[i2]
                try {
                    var method = DynamicLoader.methodCache.get(-690698515)
                    if (method == null) {
                        method = (DynamicLoader.loadClass(
                            (43236 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                            Color.rgb(0, 0, 0) + 16777290,
                            100225 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DynamicLoader.methodCache.put(-690698515, method)
                    }
                    (method as Method).invoke(null, state, i4, c22.code)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                val i5 = cs3[i3].code * 32718
                val c23: Char = cs4[i2]
                val c3: Char = try {
                    var method = DynamicLoader.methodCache.get(1275198598)
                    if (method == null) {
                        method = (DynamicLoader.loadClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                            (android.os.Process.myPid() shr 22) + 83,
                            123743 - (ViewConfiguration.getEdgeSlop() shr 16)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DynamicLoader.methodCache.put(1275198598, method)
                    }
                    (method as Method).invoke(null, i5, c23.code) as Char
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                // The loaded method's char replaces cs4[i3] and state.nextChar replaces cs3[i3],
                // so later iterations read the updated arrays.
                cs4[i3] = c3
                cs3[i3] = state.nextChar
                val index = state.index
                val c4 = cs2[state.index]
                // XORs the updated cs3[i3], the input char and three key terms, each XORed with
                // the same constant. The keyLong term stays 64-bit, and keyInt's and keyChar's are
                // cut to 32 and 16 bits before widening. Only the low 16 bits survive the final
                // toChar.
                cs5[index] = (cs3[i3].code.toLong()
                    xor c4.code.toLong()
                    xor (keyLong xor -0x3F4A5238ACF98642L)
                    xor (keyInt.toLong() xor -0x3F4A5238ACF98642L).toInt().toLong()
                    xor (keyChar.code.toLong() xor -0x3F4A5238ACF98642L).toInt().toChar().code.toLong())
                    .toInt()
                    .toChar()
                state.index++
            }
            // The result goes out through os[0] because the function returns nothing; callers cast
            // it to String.
            os[0] = String(cs5)
        }

        internal fun initDecodeKeys() {
            // Replaces the zero defaults with fixed values; calling it again writes the same
            // values, so repeat calls change nothing.
            this.keyLong = -4560547976039728706L
            this.keyInt = 1392933310
            this.keyChar = '\u2053'
        }
    }
}
