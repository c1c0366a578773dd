/*
 * Sets per-item spacing for a RecyclerView of bundle categories, choosing offsets from the
 * CategoryType stored in each child view's tag. getItemOffsets turns that tag into an Int by
 * reflectively calling an Enum method whose name decodeString produces at runtime. It then looks
 * that Int up in CategoryTypeMappings.mapping to get a section number from 1 to 3 that picks the
 * spacing. CategoryTypeMappings fills the table once, in its init block, using the same reflective
 * lookup for each constant. Both decodeString copies get their helper methods through
 * CipherMethods.loadClass and share CipherMethods.methodCache under the same keys, so whichever
 * copy runs first fills the cache for the other.
 */
package com.obsarix.bundle.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.mpesa.sharedui.R
import cipher.CipherMethods
import cipher.CipherState
import java.lang.reflect.Method

/**
 * All four pixel sizes are read once, when the decorator is built, and never refreshed afterwards.
 */
class BundleCategoriesLayoutItemDecorator(
    context: Context
) : RecyclerView.ItemDecoration() {
    private val smallSpacing = context.resources.getDimensionPixelSize(R.dimen.dimen_4)
    private val topSpacing = context.resources.getDimensionPixelSize(R.dimen.dimen_20)
    private val bottomSpacing = context.resources.getDimensionPixelSize(R.dimen.dimen_18)
    /**
     * Reads the same dimension resource as smallSpacing but is a separate field, so the two values
     * can be changed independently.
     */
    private val sideSpacing = context.resources.getDimensionPixelSize(R.dimen.dimen_4)

    /**
     * The adapter must put one of these values in view.tag for a child to receive any spacing.
     */
    enum class CategoryType {
        HERO_OFFERS_SECTION,
        OTHER_OFFERS_SECTION,
        CARD
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A missing tag, or a tag of any other type, yields section -1 and therefore empty
        // offsets.
        val type = view.tag as? CategoryType
        val section = if (type == null) {
            -1
        } else {
            // The ordinal is read through a method whose name is stored encoded
            val ordinal = try {
                val name = arrayOfNulls<Any>(1)
                decodeString(
                    TextUtils.lastIndexOf("", '0', 0, 0) + 4952,
                    charArrayOf('\ud105', '\uc24f', '\uf7a0', '\ueb06', '\u9c58', '\ub1b8', '\ua50c'),
                    name
                )
                // The Int from the reflective call is used as an index into mapping, and any
                // reflection failure is unwrapped and thrown out of the layout pass.
                Enum::class.java.getMethod(name[0] as String).invoke(type) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The first access here runs the CategoryTypeMappings init block, which builds the
            // table before the lookup.
            CategoryTypeMappings.mapping[ordinal]
        }
        when (section) {
            // CARD
            3 -> {
                // Cards get the same smallSpacing on every side.
                outRect.set(
                    smallSpacing,
                    smallSpacing,
                    smallSpacing,
                    smallSpacing
                )
            }
            // HERO_OFFERS_SECTION
            1 -> {
                // Hero section example: the rect becomes left sideSpacing, top 0, right 0, bottom
                // bottomSpacing.
                outRect.set(
                    sideSpacing,
                    0,
                    0,
                    bottomSpacing
                )
            }
            // OTHER_OFFERS_SECTION
            2 -> {
                // Same as the hero section but with topSpacing added above the item.
                outRect.set(
                    sideSpacing,
                    topSpacing,
                    0,
                    bottomSpacing
                )
            }
            else -> {
                // Covers -1 for untagged views and 0 for any mapping slot that was never filled.
                outRect.setEmpty()
            }
        }
    }

    /** Maps each [CategoryType] ordinal to the section number used in [getItemOffsets]. */
    object CategoryTypeMappings {
        /**
         * Starts at 0 and must be set by initDecodeKey before decodeString runs, because it feeds
         * the XOR mask that every decoded value passes through.
         */
        private var decodeKey: Long = 0L

        /**
         * Holds one slot per CategoryType constant, indexed by the Int from the reflective call;
         * each slot holds a section number, or 0 if it was never assigned.
         */
        @JvmField
        val mapping: IntArray

        init {
            // This must come first so that the three decodeString calls below use the assigned key
            // and not the default 0.
            initDecodeKey()
            val result = IntArray(CategoryType.values().size)
            try {
                val type = CategoryType.HERO_OFFERS_SECTION
                val ordinal = try {
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    // The key is 3358 minus the sign (-1, 0 or 1) of the packed position, so it
                    // moves with that runtime value.
                    val key = 3358 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                    val name = arrayOfNulls<Any>(1)
                    decodeString(
                        key,
                        charArrayOf('\u5e07', '\u5305', '\u4432', '\u795c', '\u6a7a', '\u1f92', '\u10be'),
                        name
                    )
                    Enum::class.java.getMethod(name[0] as String).invoke(type) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // If a NoSuchFieldError is thrown, this slot keeps its default 0, and
                // getItemOffsets then gives that constant no spacing.
                result[ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                val type = CategoryType.OTHER_OFFERS_SECTION
                val ordinal = try {
                    // The key here is 3359 minus the index that TextUtils.indexOf returns for the
                    // empty string.
                    val key = 3359 - TextUtils.indexOf("", "")
                    val name = arrayOfNulls<Any>(1)
                    decodeString(
                        key,
                        charArrayOf('\u5e07', '\u5305', '\u4432', '\u795c', '\u6a7a', '\u1f92', '\u10be'),
                        name
                    )
                    Enum::class.java.getMethod(name[0] as String).invoke(type) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }
            try {
                val type = CategoryType.CARD
                val ordinal = try {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    // The same sign-of-packed-position pattern as above, this time added to 3359.
                    val key = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 3359
                    val name = arrayOfNulls<Any>(1)
                    decodeString(
                        key,
                        charArrayOf('\u5e07', '\u5305', '\u4432', '\u795c', '\u6a7a', '\u1f92', '\u10be'),
                        name
                    )
                    Enum::class.java.getMethod(name[0] as String).invoke(type) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[ordinal] = 3
            } catch (e: NoSuchFieldError) {
            }
            // The table is assigned only once, after all three constants have been tried.
            mapping = result
        }

        /**
         * Decodes chars into a String in two passes over a shared CipherState and writes the
         * result to out[0], since the method returns nothing.
         */
        private fun decodeString(key: Int, chars: CharArray, out: Array<Any?>) {
            val state = CipherState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            try {
                // The loop body never changes state.index itself, so the loop ends only if the
                // reflective calls move it past the end.
                while (state.index < chars.size) {
                    val i = state.index
                    val c = chars[state.index]
                    // The helper Method is looked up once under a fixed cache key and then reused
                    // on later characters and later calls.
                    var transform: Any? = CipherMethods.methodCache.get(25259728)
                    if (transform == null) {
                        transform = (CipherMethods.loadClass(
                            Color.blue(0) + 163884,
                            (6026 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 50
                        ) as Class<*>).getMethod("A", Int::class.java, Any::class.java, Any::class.java)
                        CipherMethods.methodCache.put(25259728, transform)
                    }
                    // The character code and the state are passed in, and the returned Long
                    // depends on state.key and the current state.
                    val value = (transform as Method).invoke(null, c.code, state, state) as Long
                    // Each raw value is XORed with decodeKey combined with a constant, so a
                    // different decodeKey gives a different string.
                    values[i] = value xor (decodeKey xor 0xd2247f816e6624a2uL.toLong())
                    var advance: Any? = CipherMethods.methodCache.get(112826473)
                    if (advance == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        advance = (CipherMethods.loadClass(
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 184276,
                            ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 26036).toChar(),
                            Gravity.getAbsoluteGravity(0, 0) + 103
                        ) as Class<*>).getMethod("C", Any::class.java, Any::class.java)
                        CipherMethods.methodCache.put(112826473, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }
                // The second pass starts again at index 0 and advances through the same helper as
                // the first pass.
                val decoded = CharArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    // Only the low 16 bits of each long survive the Int to Char conversion.
                    decoded[state.index] = values[state.index].toInt().toChar()
                    var advance: Any? = CipherMethods.methodCache.get(112826473)
                    if (advance == null) {
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        advance = (CipherMethods.loadClass(
                            184276 - TextUtils.indexOf("", '0', 0),
                            (26035 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                            (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 103
                        ) as Class<*>).getMethod("C", Any::class.java, Any::class.java)
                        CipherMethods.methodCache.put(112826473, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }
                // The caller reads the decoded name from out[0] and casts it to String.
                out[0] = String(decoded)
            } catch (e: Throwable) {
                // Reflective calls wrap their errors, so the wrapped cause is rethrown when there
                // is one, and the original throwable otherwise.
                throw e.cause ?: e
            }
        }

        /**
         * This is called only from the init block, before any decoding there.
         */
        internal fun initDecodeKey() {
            decodeKey = 846244641904360138L
        }
    }

    companion object {

        /**
         * Unlike the nested object's key, this key is set at declaration and feeds the
         * getItemOffsets decoding.
         */
        private var decodeKey: Long = 6160532045345977800L

        /**
         * Uses the same two-pass algorithm and cache keys as the nested object's copy, but XORs
         * with this companion's decodeKey.
         */
        private fun decodeString(key: Int, chars: CharArray, out: Array<Any?>) {
            val state = CipherState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            try {
                while (state.index < chars.size) {
                    val i = state.index
                    val c = chars[state.index]
                    var transform: Any? = CipherMethods.methodCache.get(25259728)
                    if (transform == null) {
                        transform = (CipherMethods.loadClass(
                            163884 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            ((ViewConfiguration.getPressedStateDuration() shr 16) + 6026).toChar(),
                            49 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        ) as Class<*>).getMethod("A", Int::class.java, Any::class.java, Any::class.java)
                        CipherMethods.methodCache.put(25259728, transform)
                    }
                    val value = (transform as Method).invoke(null, c.code, state, state) as Long
                    values[i] = value xor (decodeKey xor 0xd2247f816e6624a2uL.toLong())
                    var advance: Any? = CipherMethods.methodCache.get(112826473)
                    if (advance == null) {
                        advance = (CipherMethods.loadClass(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 184277,
                            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 26035).toChar(),
                            TextUtils.getTrimmedLength("") + 103
                        ) as Class<*>).getMethod("C", Any::class.java, Any::class.java)
                        CipherMethods.methodCache.put(112826473, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }
                val decoded = CharArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    decoded[state.index] = values[state.index].toInt().toChar()
                    var advance: Any? = CipherMethods.methodCache.get(112826473)
                    if (advance == null) {
                        // If this helper is missing from the cache, the second pass loads and
                        // caches it itself, as the first pass does.
                        advance = (CipherMethods.loadClass(
                            (Process.myPid() shr 22) + 184277,
                            (26035 - Color.alpha(0)).toChar(),
                            103 - TextUtils.indexOf("", "")
                        ) as Class<*>).getMethod("C", Any::class.java, Any::class.java)
                        CipherMethods.methodCache.put(112826473, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }
                // The result is returned through out[0] to getItemOffsets, which passes it to
                // Enum's getMethod as a method name.
                out[0] = String(decoded)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
