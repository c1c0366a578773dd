/*
 * A horizontal selector where setSelectorOptions inflates one item view per option, sets its
 * label, styles it as selected or unselected, and makes a label click report that option's
 * zero-based index to the listener given to setOnOptionClicked. setSelectedOption later restyles
 * the existing children by position without inflating them again, so it depends on
 * setSelectorOptions having built them first. Color attributes are read once in init, and -1 means
 * an attribute was not supplied, which skips the matching tint or text color. Every background
 * change goes through applyBackgroundTint, which also reads and rewrites static fields on a
 * reflectively loaded class before it assigns the new drawable. The companion helpers build the
 * member names for those lookups and cache the Method objects they find.
 */
package com.obsarix.shared.customviews

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.dynatrace.android.callback.Callback
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ViewSelectorItemBinding

import java.lang.reflect.Method

import guard.CipherState
import guard.ReflectionCache

//region View implementation
class SelectorView(
    context: Context,
    attributeSet: AttributeSet?
) : LinearLayout(context, attributeSet) {

    //region Selector data handling
    sealed class SelectorData {
        /**
         * Carries the list a caller can hand on to setSelectorOptions; NotAvailable carries no
         * data.
         */
        data class SelectorInfo(val optionsList: List<SelectorOption>) : SelectorData()
        data object NotAvailable : SelectorData()
    }

    /**
     * isSelected is read only when setSelectorOptions builds the item, so later changes made
     * through setSelectedOption are not written back into this list.
     */
    data class SelectorOption(
        val title: TextResource,
        val isSelected: Boolean
    )
    //endregion

    //region State
    private var thumbColorRes: Int = -1
    /**
     * These hold color resource ids, not color ints, and ContextCompat.getColor resolves them at
     * styling time; -1 means the attribute was absent.
     */
    private var checkedTextColorRes: Int = -1
    private var uncheckedTextColorRes: Int = -1
    /**
     * Null until setOnOptionClicked is called, so clicks before then do nothing.
     */
    private var optionClickListener: ((Int) -> Unit)? = null
    /**
     * Kept only so setSelectorOptions can skip a rebuild when it receives the same list instance
     * again.
     */
    private var options: List<SelectorOption> = emptyList()
    //endregion

    init {
        // Set before the attributes are read so that a backgroundColor attribute replaces this
        // drawable with a solid color.
        setBackgroundResource(R.drawable.background_view_selector)
        val padding = context.resources.getDimensionPixelSize(R.dimen.dimen_4)
        setPadding(padding, padding, padding, padding)

        // A null attribute set, as from programmatic construction, leaves all three color ids at
        // -1.
        if (attributeSet != null) {
            val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.SelectorView)
            // backgroundColor is read as a color value, unlike the next three, which are read as
            // resource ids; hasValue keeps the default drawable when it is missing.
            if (typedArray.hasValue(R.styleable.SelectorView_backgroundColor)) {
                setBackgroundColor(
                    typedArray.getColor(
                        R.styleable.SelectorView_backgroundColor,
                        Color.WHITE
                    )
                )
            }
            // thumbColorRes also gates tinting as a whole: if it is absent, applyBackgroundTint
            // tints neither selected nor unselected thumbs.
            if (typedArray.hasValue(R.styleable.SelectorView_thumbColor)) {
                thumbColorRes =
                    typedArray.getResourceId(R.styleable.SelectorView_thumbColor, -1)
            }
            if (typedArray.hasValue(R.styleable.SelectorView_checkedTextColor)) {
                checkedTextColorRes =
                    typedArray.getResourceId(R.styleable.SelectorView_checkedTextColor, -1)
            }
            if (typedArray.hasValue(R.styleable.SelectorView_uncheckedTextColor)) {
                uncheckedTextColorRes =
                    typedArray.getResourceId(R.styleable.SelectorView_uncheckedTextColor, -1)
            }
            // Returns the TypedArray to the framework, so it must come after every read from it.
            typedArray.recycle()
        }
    }

    //region Public functions
    fun setOnOptionClicked(clickListener: (Int) -> Unit) {
        // Replaces any earlier listener, and existing item handlers read this field at click time,
        // so the new listener applies without rebuilding the items.
        optionClickListener = clickListener
    }

    fun setSelectorOptions(options: List<SelectorOption>) {
        // The logged flag uses structural equality, while the check below uses identity, so a new
        // but equal list is rebuilt even though it is logged as changed=false.
        L.d("SelectorView | setting options=$options | changed=${options != this.options}")
        // Passing the same instance again, for example after setSelectedOption, keeps the current
        // children and their styling.
        if (options !== this.options) {
            // Old children are cleared first so each child index matches its option index, which
            // setSelectedOption relies on.
            removeAllViews()
            this.options = options
            // The index i captured here is the value passed to the listener for this item.
            options.forEachIndexed { i, option ->
                val itemBinding = ViewSelectorItemBinding.inflate(
                    LayoutInflater.from(context), this, false
                )
                // The label comes from the option's TextResource through the shared setText
                // extension.
                itemBinding.selectorText.setText(option.title)
                updateOptionStyle(
                    selected = option.isSelected,
                    backgroundView = itemBinding.selectorBackground,
                    labelView = itemBinding.selectorText
                )
                // Only the label view gets a click listener; Callback enter and exit bracket the
                // call, and finally makes sure exit runs even if the listener throws.
                itemBinding.selectorText.setOnClickListener { clickedView ->
                    Callback.onClick_enter(clickedView)
                    try {
                        optionClickListener?.invoke(i)
                    } finally {
                        Callback.onClick_exit()
                    }
                }
                // The item is inflated with attachToRoot false and added here, so this
                // LinearLayout supplies its layout params.
                addView(itemBinding.root)
            }
        }
    }

    /**
     * Each child must be a ConstraintLayout holding selectorText. For example, with three children
     * and position 1, children 0 and 2 become unselected and child 1 selected. A position out of
     * range leaves all of them unselected. Here the root is passed as the background view.
     */
    fun setSelectedOption(position: Int) {
        children.forEachIndexed { i, view ->
            val option = view as ConstraintLayout
            // ConstraintLayout.getViewById looks only among that layout's direct children.
            val selectorLabel = option.getViewById(R.id.selectorText) as TextView
            updateOptionStyle(
                selected = i == position,
                backgroundView = view,
                labelView = selectorLabel
            )
        }
    }
    //endregion

    //region Styling
    private fun updateOptionStyle(
        selected: Boolean,
        backgroundView: View,
        labelView: TextView,
    ) {
        // When a text color attribute is missing, the label keeps whatever color it had, including
        // one applied on an earlier call.
        if (selected) {
            applyBackgroundTint(backgroundView, thumbColorRes)
            if (checkedTextColorRes != -1) {
                labelView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        checkedTextColorRes
                    )
                )
            }
        } else {
            // The off_white tint requested here only takes effect when thumbColorRes was supplied,
            // because applyBackgroundTint checks that field and not colorRes.
            applyBackgroundTint(backgroundView, R.color.off_white)
            if (uncheckedTextColorRes != -1) {
                labelView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        uncheckedTextColorRes
                    )
                )
            }
        }
    }

    /**
     * Loads a new thumb drawable on each call; mutate keeps the color filter from spreading to
     * other drawables loaded from the same resource, and SRC_IN keeps the shape but replaces its
     * color.
     */
    private fun applyBackgroundTint(view: View, colorRes: Int) {
        // Clears the filter on the current background before it is replaced.
        view.background?.clearColorFilter()
        val background = ContextCompat.getDrawable(
            context, R.drawable.view_selector_thumb
        )?.mutate()?.apply {
            if (thumbColorRes != -1) {
                colorFilter =
                    PorterDuffColorFilter(
                        ContextCompat.getColor(
                            context,
                            colorRes
                        ),
                        PorterDuff.Mode.SRC_IN
                    )
            }
        }

        // Reflective runtime check that has to pass before the background is applied
        val fieldBytes = stringBytesA
        // Reads a static long from a loaded class, and any failure becomes a RuntimeException with
        // no cause attached.
        val storedLong = try {
            val holderClass = ReflectionCache.loadClass('\u0000', 43, 517) as Class<*>
            holderClass.getField(
                decodeBytes(fieldBytes[19], fieldBytes[19].toShort(), fieldBytes[7].toShort())
            ).getLong(null)
        } catch (e: Exception) {
            throw RuntimeException()
        }

        val state: Array<*>
        // Uses the stored state when the stored long is not -1 and stored plus 1957 is at least
        // the current readStaticLong value. For example, stored 10000 with current 11000 gives
        // 11957 >= 11000, so the stored state is reused; current 12000 means the state is rebuilt.
        if (storedLong != -1L && storedLong + 1957L >= readStaticLong()) {
            val holderClass = ReflectionCache.loadClass('\u0000', 43, 517) as Class<*>
            val stateKey = (-fieldBytes[7]).toByte()
            val storedState = holderClass.getField(
                decodeBytes(stateKey, stateKey.toShort(), (-fieldBytes[20]).toByte().toShort())
            ).get(null)
            // In the reuse branch, the stored state object goes through a cached static method
            // together with fixed ints, and the returned array becomes the state.
            state = unwrapInvocation {
                cachedMethod(
                    859386865, 14656.toChar(), 12, 1954, "getEntries",
                    Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                ).invoke(null, storedState, 950681744, 0) as Array<*>
            }
        } else {
            // In the rebuild branch, a Context comes from a static no-argument method on a loaded
            // class, and its application context is null if that call returns null.
            val contextClass = Class.forName(decodeString(3, charArrayOf(), 26))
            val currentContext = contextClass.getMethod(decodeString(101, charArrayOf(), 18))
                .invoke(null) as Context?
            val appContext = currentContext?.applicationContext
            // Builds a new state array from the application context and colorRes through a static
            // method on another loaded class.
            val refreshedState = unwrapInvocation {
                val loaderBytes = stringBytesD
                val loaderClass = Class.forName(
                    decodeBytesAlt(136, 70, (loaderBytes[119] + 1).toByte().toInt())
                )
                loaderClass.getMethod(
                    decodeBytesAlt(64, loaderBytes[82].toInt(), 82),
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).invoke(null, appContext, colorRes, 0, 950681744) as Array<*>
            }
            // The state is written back before the long, so the next call within the window takes
            // the reuse branch and finds the new state.
            val stateHolderClass = ReflectionCache.loadClass('\u0000', 43, 517) as Class<*>
            val stateKey = (-fieldBytes[7]).toByte()
            stateHolderClass.getField(
                decodeBytes(stateKey, stateKey.toShort(), (-fieldBytes[20]).toByte().toShort())
            ).set(null, refreshedState)
            // The long stored is the value current at the end of the rebuild, not the one compared
            // above.
            val currentLong = readStaticLong()
            val longHolderClass = ReflectionCache.loadClass('\u0000', 43, 517) as Class<*>
            longHolderClass.getField(
                decodeBytes(fieldBytes[19], fieldBytes[19].toShort(), fieldBytes[7].toShort())
            ).set(null, currentLong)
            state = refreshedState
        }

        // Slots 0 and 1 must each hold an IntArray, and only their first elements are compared.
        val expected = (state[1] as IntArray)[0]
        val actual = (state[0] as IntArray)[0]
        // On a match there is a single cached call that takes the state and the first int of slot
        // 4.
        if (actual == expected) {
            val flag = (state[4] as IntArray)[0]
            unwrapInvocation {
                cachedMethod(
                    859386865, 14656.toChar(), 12, 1954, "getEntries",
                    Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                ).invoke(null, state, flag, 0)
            }
        } else {
            // On a mismatch, the results of two cached calls on the state are gathered into this
            // list first.
            val results = ArrayList<Any?>()
            results.add(unwrapInvocation {
                cachedMethod(
                    371158913, 14656.toChar(), 12, 1954, "UtilityPaymentFeatureType",
                    Array<Any>::class.java
                ).invoke(null, state)
            })
            results.add(unwrapInvocation {
                cachedMethod(
                    1320248017, 14656.toChar(), 12, 1954, "getEntries",
                    Array<Any>::class.java
                ).invoke(null, state)
            })
            // The xor of the two ints is sign-extended to a long before it is masked. For example,
            // expected 5 and actual 3 give 6, so the value is 0x4422ff8200000006, while a negative
            // xor sets all of the upper 32 bits before the mask is applied.
            val mismatch = (expected xor actual).toLong() xor 0x4422ff8200000000L
            // Passes that value and a fixed long to a static method of a class loaded by name.
            unwrapInvocation {
                val reportBytes = stringBytesD
                val classOffset = (-reportBytes[7]).toShort()
                val reportClass = Class.forName(
                    decodeBytesAlt(classOffset.toInt(), (classOffset - 2).toByte().toInt(), 75)
                )
                val methodOffset = reportBytes[94].toShort()
                val methodSize = methodOffset.toByte()
                reportClass.getMethod(
                    decodeBytesAlt(methodOffset.toInt(), methodSize.toInt(), methodSize.toInt()),
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ).invoke(null, mismatch, 1143144330L)
            }
            // Ends with the same call as the matching branch, so both outcomes finish with it.
            val flag = (state[4] as IntArray)[0]
            unwrapInvocation {
                cachedMethod(
                    859386865, 14656.toChar(), 12, 1954, "getEntries",
                    Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                ).invoke(null, state, flag, 0)
            }
        }

        // The drawable is assigned only if every reflective step returns normally; an exception
        // leaves the old background, whose filter was already cleared.
        view.background = background
    }
    //endregion

    companion object {
        /**
         * Source arrays indexed by decodeBytes and decodeBytesAlt respectively.
         */
        private val stringBytesA = ByteArray(0)
        private val stringBytesD = ByteArray(0)
        private val decodeKeyA = 163
        private val decodeKeyB = 120
        /**
         * decodeString maps this table, and encodedTableWidth, through a cached method on every
         * call before it uses them.
         */
        private var decodeTable: CharArray = CharArray(0)
        private var encodedTableWidth = '\u67d9'

        //region Utility functions
        // Rethrows the cause of a failed reflective call, or the failure itself when it has none
        private inline fun <T> unwrapInvocation(block: () -> T): T =
            try {
                // Catches any Throwable, and unwrapping the cause turns an
                // InvocationTargetException from Method.invoke back into the exception that the
                // target threw.
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        // Looks up a method of a reflectively loaded class, caching it under the given key
        private fun cachedMethod(
            key: Int,
            seed: Char,
            length: Int,
            offset: Int,
            name: String,
            vararg parameterTypes: Class<*>?
        ): Method {
            // A cache hit is decided by key alone, with name and parameter types ignored, so each
            // key must always stand for the same method.
            var method = ReflectionCache.methodCache.get(key)
            if (method == null) {
                method = (ReflectionCache.loadClass(seed, length, offset) as Class<*>)
                    .getMethod(name, *parameterTypes)
                ReflectionCache.methodCache.put(key, method)
            }
            return method as Method
        }

        /**
         * Calls a static no-argument method declared on a loaded class and expects a boxed Long;
         * any failure becomes a bare RuntimeException.
         */
        private fun readStaticLong(): Long =
            try {
                val ownerClass = Class.forName(decodeString(121, charArrayOf(), 22))
                ownerClass.getDeclaredMethod(decodeString(91, charArrayOf(), 15)).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }

        // Pair-wise table cipher over the char data, followed by an xor mask
        private fun decodeString(
            key: Byte,
            data: CharArray,
            size: Int
        ): String {
            // The state object carries the pair index, characters, rows and columns between this
            // loop and the cached helper methods.
            val state = CipherState()
            val sourceTable = decodeTable
            val table = CharArray(sourceTable.size)
            for (position in sourceTable.indices) {
                table[position] = unwrapInvocation {
                    cachedMethod(-1045268735, '\u0000', 96, 91472, "", Int::class.javaPrimitiveType)
                        .invoke(null, sourceTable[position].code) as Char
                }
            }
            val width = unwrapInvocation {
                cachedMethod(-1045268735, '\u0000', 96, 91472, "", Int::class.javaPrimitiveType)
                    .invoke(null, encodedTableWidth.code) as Char
            }
            val out = CharArray(size)
            val pairEnd: Int
            // With an odd size the last char is handled alone by subtracting key. For example,
            // size 5 gives pairs 0-1 and 2-3, then out[4] = data[4] - key.
            if (size % 2 != 0) {
                pairEnd = size - 1
                out[pairEnd] = data[pairEnd] - key.toInt()
            } else {
                pairEnd = size
            }
            // A pair of equal chars is only shifted by key; a pair of different chars is replaced
            // through table lookups chosen by row and column.
            if (pairEnd > 1) {
                val tableWidth = width.code
                state.index = 0
                while (state.index < pairEnd) {
                    state.firstChar = data[state.index]
                    state.secondChar = data[state.index + 1]
                    if (state.firstChar == state.secondChar) {
                        out[state.index] = state.firstChar - key.toInt()
                        out[state.index + 1] = state.secondChar - key.toInt()
                    } else {
                        val column = unwrapInvocation {
                            cachedMethod(
                                -1449363889, '\u0000', 103, 90301, "",
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            ).invoke(
                                null,
                                state, state, tableWidth,
                                state, state, tableWidth,
                                state, state, tableWidth,
                                state, state, tableWidth,
                                state
                            ) as Int
                        }
                        // For a pair whose column matches, a cached helper computes the first
                        // table index, and the second is computed from the row and column as
                        // usual.
                        if (column == state.secondColumn) {
                            val firstIndex = unwrapInvocation {
                                cachedMethod(
                                    -2055468986, 54147.toChar(), 103, 125898, "",
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                ).invoke(
                                    null,
                                    state, state, tableWidth, tableWidth,
                                    state, state, tableWidth, tableWidth,
                                    state, tableWidth, state
                                ) as Int
                            }
                            val secondIndex = state.secondRow * tableWidth + state.secondColumn
                            out[state.index] = table[firstIndex]
                            out[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // For a pair in the same row, each column moves left by one and wraps.
                            // For example, with width 5, column 0 becomes 4 and column 3 becomes
                            // 2.
                            state.firstColumn = (state.firstColumn + tableWidth - 1) % tableWidth
                            state.secondColumn = (state.secondColumn + tableWidth - 1) % tableWidth
                            val firstIndex = state.firstRow * tableWidth + state.firstColumn
                            val secondIndex = state.secondRow * tableWidth + state.secondColumn
                            out[state.index] = table[firstIndex]
                            out[state.index + 1] = table[secondIndex]
                        } else {
                            // Otherwise the two chars swap columns and keep their own rows.
                            val firstIndex = state.firstRow * tableWidth + state.secondColumn
                            val secondIndex = state.secondRow * tableWidth + state.firstColumn
                            out[state.index] = table[firstIndex]
                            out[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            for (position in 0 until size) {
                // The mask is applied to every output char, including an odd trailing one.
                out[position] = (out[position].code xor 0x359a).toChar()
            }
            return String(out)
        }

        private fun decodeBytes(
            key: Byte,
            size: Short,
            offset: Short
        ): String {
            // Output length is 25 - 19 * size; for example, size 1 gives 6 bytes. The first byte
            // is key * 33 + 85, and each next byte is the previous value minus bytes[offset + 5 +
            // n] minus 4, with ISO_8859_1 mapping each byte to one char.
            var index = offset + 4
            val bytes = stringBytesA
            var value = key * 33 + 85
            val scaledSize = size * 19
            val out = ByteArray(25 - scaledSize)
            val last = 24 - scaledSize
            var position = 0
            while (true) {
                index++
                out[position] = value.toByte()
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                position++
                value = value - bytes[index] - 4
            }
        }

        private fun decodeBytesAlt(
            offset: Int,
            size: Int,
            key: Int
        ): String {
            // Output length is size + 3, and the first byte is key + 36. Each next byte subtracts
            // bytes[140 - offset + n] plus 8; for example, size 2 reads three source bytes and
            // returns a 5-char string.
            var value = key + 36
            var index = 139 - offset
            val bytes = stringBytesD
            val out = ByteArray(size + 3)
            val last = size + 2
            var position = 0
            while (true) {
                index++
                out[position] = value.toByte()
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value = value - bytes[index] - 8
                position++
            }
        }
        //endregion
    }
}
//endregion
