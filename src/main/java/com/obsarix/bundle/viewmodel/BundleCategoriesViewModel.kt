/*
 * Turns the bundle categories emitted by the repository into a flat list of rows for a categories
 * screen, and tracks whether that screen shows loading, error or the list. The init block collects
 * the repository flow in viewModelScope, and each emission either sets the error state or sets the
 * list state and then rebuilds the rows. onErrorButtonClicked asks the repository to refresh on
 * the IO dispatcher and posts only Loading and, on failure, the error state. Nothing here posts
 * the list state after a successful refresh; the list changes only when observeBundles emits
 * again. Each CategoryItem runs a chain of reflective calls through ReflectionHelper and three
 * private string builders before it returns its wrapped category.
 */
package com.obsarix.bundle.viewmodel

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.bundle.BundlesManager
import com.obsarix.bundle.helper.BundlesHelper
import com.obsarix.bundle.model.BundleCategory
import com.obsarix.bundle.model.BundleOfferType
import com.obsarix.commons.TextResource
import com.ixvoza.mpesa.sharedui.R
import java.lang.reflect.Method
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import runtime.DecodeCursor
import runtime.ReflectionHelper

/**
 * groupCategories picks the row layout. When true, categories are split into a hero-offer section
 * and an other-packages section, each with a divider. When false, categories are listed one after
 * another with no dividers or banner.
 */
class BundleCategoriesViewModel (
    private val bundlesRepository: BundlesManager,
    private val groupCategories: Boolean
) : ViewModel() {

    /**
     * Backing field for the rows. It is only written from the flow collector, which runs on
     * viewModelScope's main dispatcher, so it uses value rather than postValue.
     */
    private val mutableBundleCategoryItems = MutableLiveData<List<BundleCategoryItem>>()
    val bundleCategoryItems: LiveData<List<BundleCategoryItem>> = mutableBundleCategoryItems

    /**
     * Written from two threads: with value from the collector and from buildBundleCategoryItems,
     * and with postValue from the IO coroutine in onErrorButtonClicked.
     */
    private val mutableScreenState = MutableLiveData<BundleCategoriesState>()
    val screenState: LiveData<BundleCategoriesState> = mutableScreenState

    /**
     * Created once on first use, so every error emission and failed retry pushes the same Error
     * instance with the same three text resources.
     */
    private val genericErrorState: BundleCategoriesState.Error by lazy {
        BundleCategoriesState.Error(
            title = TextResource(R.string.bundles_list_error_title),
            description = TextResource(R.string.bundles_list_error_description),
            button = TextResource(R.string.common_retry)
        )
    }

    init {
        // The collection lives as long as viewModelScope and is cancelled when the ViewModel is
        // cleared. Null entries in an emission are dropped before any check.
        bundlesRepository.observeBundles()
            .onEach { bundleCategories ->
                bundleCategories
                    .filterNotNull()
                    .also { nonNullCategories ->
                        if (nonNullCategories.isEmpty()) {
                            // An emission holding only nulls counts as empty. The previous rows
                            // are left in place, and only the state switches to the error.
                            mutableScreenState.value = genericErrorState
                        } else {
                            // The state must be set before the rows are built.
                            // buildBundleCategoryItems may overwrite it with the error when
                            // filtering leaves nothing, and setting BundleList afterwards would
                            // hide that error.
                            mutableScreenState.value = BundleCategoriesState.BundleList
                            mutableBundleCategoryItems.value = buildBundleCategoryItems(nonNullCategories)
                        }
                    }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Retry path for the error button. It runs on Dispatchers.IO because updateBundles is called
     * directly inside the coroutine.
     */
    fun onErrorButtonClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is required here because LiveData.setValue throws when it is called off
            // the main thread.
            mutableScreenState.postValue(BundleCategoriesState.Loading)
            val success = bundlesRepository.updateBundles()
            // On success the state stays Loading until observeBundles emits, because only the
            // collector sets BundleList.
            if (success.not()) mutableScreenState.postValue(genericErrorState)
        }
    }

    /**
     * Builds the rows in display order. Example with grouping on, two hero categories and one
     * other category: divider, banner, hero item, hero item, divider, other item, for six rows.
     * With grouping off the same input gives three CategoryItem rows.
     */
    private fun buildBundleCategoryItems(categoryList: List<BundleCategory>): List<BundleCategoryItem> {
        val resultList: MutableList<BundleCategoryItem> = mutableListOf()

        // Keep only categories that have at least one bundle with payment info
        val filteredCategories = categoryList
            .filter {
                // A category survives only if at least one of its bundles has non-empty
                // paymentInfo. A category whose bundles all lack paymentInfo is dropped even
                // though its list is not empty.
                it.bundlesList.isNotEmpty() && it.bundlesList.any { bundle -> bundle.paymentInfo.isNotEmpty() }
            }

        if (groupCategories) {
            // Split into hero offers and other packages
            val (heroOffers, otherPackages) = filteredCategories.partition {
                // partition keeps the input order inside each group. Any section that
                // BundlesHelper does not map to HERO_OFFER lands in otherPackages.
                BundlesHelper.getBundleOfferType(it.section) == BundleOfferType.HERO_OFFER
            }

            // Only include M-PESA Offers section if there are hero offers
            if (heroOffers.isNotEmpty()) {
                // The divider and banner are added only when a hero category exists, so they never
                // stand over an empty section.
                resultList.add(BundleCategoryItem.SectionDivider(R.string.bundles_categories_mpesaOffers))
                // The banner always follows the hero divider directly and comes before the hero
                // category rows.
                resultList.add(BundleCategoryItem.Banner(R.string.bundles_package_offer_banner_title, R.string.bundles_package_offer_banner_description))
                resultList.addAll(heroOffers.map { BundleCategoryItem.CategoryItem(it) })
            }

            // Add other packages only if there are non-hero offer categories
            if (otherPackages.isNotEmpty()) {
                // The other-packages divider is added only when a non-hero category exists, so
                // with no hero offers the list starts with this divider.
                resultList.add(BundleCategoryItem.SectionDivider(R.string.bundles_categories_otherPackages))
                resultList.addAll(otherPackages.map { BundleCategoryItem.CategoryItem(it) })
            }

        } else {
            // No grouping, add all categories directly
            resultList.addAll(filteredCategories.map { BundleCategoryItem.CategoryItem(it) })
        }

        // This is a side effect of the builder. The caller has already set BundleList, so this
        // switches the screen to the error while the caller still stores the empty list as the
        // rows.
        if (resultList.isEmpty()) mutableScreenState.value = genericErrorState

        return resultList
    }

    /**
     * Screen states: Loading while a retry runs, Error with its text resources, and BundleList
     * when rows are available.
     */
    sealed class BundleCategoriesState {
        data object Loading : BundleCategoriesState()
        /**
         * Holds TextResource values rather than resolved strings, so the UI resolves title,
         * description and button text itself.
         */
        data class Error(
            val title: TextResource,
            val description: TextResource,
            val button: TextResource
        ) : BundleCategoriesState()
        /**
         * Carries no data; the rows themselves come through bundleCategoryItems.
         */
        data object BundleList : BundleCategoriesState()
    }

    /**
     * Row types in the list: a category, a promotional banner, or a section header.
     */
    sealed class BundleCategoryItem {
        /**
         * The category is held in a private constructor property, so outside code reads it only
         * through the category getter. Equality and hashCode still use categoryValue.
         */
        data class CategoryItem( private val categoryValue: BundleCategory) : BundleCategoryItem() {
            // Runs a reflective state check before handing out the category
            val category: BundleCategory
                get() {
                    // The getter reads a long stamp through reflection, then either reuses a
                    // stored state array or creates and stores a new one together with a fresh
                    // stamp. It then compares two entries of that array and makes further
                    // reflective calls before returning categoryValue.
                    val tableA = encodedTableA
                    // needsInit is true when the stamp field holds -1, or when the stamp plus 2030
                    // is below the value returned by the clock method. Otherwise the stored state
                    // is reused.
                    val needsInit = try {
                        val stampClass = ReflectionHelper.classFor(
                            View.getDefaultSize(0, 0).toChar(),
                            43 - TextUtils.getOffsetAfter("", 0),
                            517 - View.getDefaultSize(0, 0)
                        ) as Class<*>
                        // The field name for the stamp comes from decodeStringFromBytesA, using
                        // the negated table entry as the length, value and index seed at once. The
                        // same derivation is repeated where the stamp is written further down.
                        val stampKey = (-tableA[7]).toByte()
                        val stampName = arrayOfNulls<Any>(1)
                        decodeStringFromBytesA(stampKey, stampKey.toShort(), stampKey, stampName)
                        val stamp = stampClass.getField(stampName[0] as String).getLong(null)
                        // -1 marks a stamp that has never been written, so creation is forced.
                        if (stamp == -1L) {
                            true
                        } else {
                            val clockClassName = arrayOfNulls<Any>(1)
                            decodeStringFromChars(
                                (ViewConfiguration.getScrollBarSize() shr 8) + 22,
                                true,
                                ViewConfiguration.getScrollFriction().compareTo(0f) + 17,
                                259 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                charArrayOf(),
                                clockClassName
                            )
                            val clockClass = Class.forName(clockClassName[0] as String)
                            val clockMethodName = arrayOfNulls<Any>(1)
                            decodeStringFromChars(
                                AudioTrack.getMinVolume().compareTo(0f) + 15,
                                true,
                                6 - TextUtils.getTrimmedLength(""),
                                KeyEvent.getDeadChar(0, 0) + 263,
                                charArrayOf(),
                                clockMethodName
                            )
                            // Worked example: stamp 1000 and clock value 3500 give 3030 < 3500, so
                            // needsInit is true. Stamp 2000 gives 4030, which is not below 3500,
                            // so the stored state is reused.
                            stamp + 2030L < (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
                        }
                    } catch (exc: Exception) {
                        // Any failure while reading the stamp or the clock becomes a bare
                        // RuntimeException with no message or cause.
                        throw RuntimeException()
                    }

                    // Both branches yield the same kind of Array<Any?>, which the code after them
                    // indexes at 0, 1 and 4.
                    val state: Array<Any?> = if (!needsInit) {
                        val holderClass = ReflectionHelper.classFor(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 43,
                            516 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)
                        ) as Class<*>
                        // Uses the same table entry and decoder as the holder write in the
                        // creation branch, so both decode the same field name.
                        val holderKey = tableA[19]
                        val holderName = arrayOfNulls<Any>(1)
                        decodeStringFromBytesA(holderKey, holderKey.toShort(), holderKey, holderName)
                        val holder = holderClass.getField(holderName[0] as String).get(null)
                        try {
                            // Passes the stored holder object, a fixed int and 0 to the cached
                            // getEntries(Array, Int, Int) lookup.
                            val args = arrayOf<Any?>(holder, -1917044977, 0)
                            // The Method is looked up once and kept in
                            // ReflectionHelper.methodCache under this int key. The two later call
                            // sites reuse the same key for the same getEntries signature, so
                            // whichever runs first fills the cache for all of them.
                            var method: Any? = ReflectionHelper.methodCache.get(859386865)
                            if (method == null) {
                                method = (ReflectionHelper.classFor(
                                    (Color.red(0) + 14656).toChar(),
                                    13 - ViewConfiguration.getScrollFriction().compareTo(0f),
                                    1954 - ExpandableListView.getPackedPositionType(0L)
                                ) as Class<*>).getMethod(
                                    "getEntries",
                                    Array<Any>::class.java,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionHelper.methodCache.put(859386865, method)
                            }
                            // The invoke result is cast unchecked to Array<Any?>, so a different
                            // return type fails here with a ClassCastException.
                            @Suppress("UNCHECKED_CAST")
                            (method as Method).invoke(null, *args) as Array<Any?>
                        } catch (exc: Throwable) {
                            // Method.invoke wraps exceptions thrown by the target, so the cause is
                            // rethrown to make callers see the target's own exception.
                            throw exc.cause ?: exc
                        }
                    } else {
                        // Creation branch. It fetches a Context from a static no-argument method,
                        // derives an int from this object, builds a new state array through a
                        // factory, then stores that array and a new stamp.
                        val loaderClassName = arrayOfNulls<Any>(1)
                        decodeStringFromChars(
                            27 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                            false,
                            19 - TextUtils.lastIndexOf("", '0'),
                            259 - KeyEvent.getDeadChar(0, 0),
                            charArrayOf(),
                            loaderClassName
                        )
                        val loaderClass = Class.forName(loaderClassName[0] as String)
                        val contextMethodName = arrayOfNulls<Any>(1)
                        decodeStringFromChars(
                            17 - TextUtils.indexOf("", '0'),
                            true,
                            TextUtils.indexOf("", '0', 0) + 16,
                            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 265,
                            charArrayOf(),
                            contextMethodName
                        )
                        var context = loaderClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
                        if (context != null) {
                            // Switches to the application context so the factory does not receive
                            // a shorter-lived context. A null result is passed on unchanged.
                            context = context.applicationContext
                        }
                        val identityClassName = arrayOfNulls<Any>(1)
                        decodeStringFromChars(
                            16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            true,
                            8 - TextUtils.getOffsetAfter("", 0),
                            258 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            charArrayOf(),
                            identityClassName
                        )
                        val identityClass = Class.forName(identityClassName[0] as String)
                        val identityMethodName = arrayOfNulls<Any>(1)
                        decodeStringFromChars(
                            (android.os.Process.myTid() shr 22) + 16,
                            true,
                            6 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                            262 - Drawable.resolveOpacity(0, 0),
                            charArrayOf(),
                            identityMethodName
                        )
                        // The static method takes Any and is given this CategoryItem. Its Int
                        // result becomes the factory's second argument.
                        val identity = identityClass.getMethod(identityMethodName[0] as String, Any::class.java)
                            .invoke(null, this) as Int
                        // The factory is called as (Context, Int, Int, Int) with the context, the
                        // identity value, 0 and a fixed int, and its result is cast to
                        // Array<Any?>.
                        val created = try {
                            val args = arrayOf<Any?>(context, identity, 0, -1917044977)
                            val tableD = encodedTableD
                            val classKey = tableD[17]
                            // Class and method names come from decodeStringFromBytesB using
                            // entries of encodedTableD as seeds. The class name's index seed is
                            // the key with bits 0x37 set.
                            val classSeed = (-tableD[66]).toByte()
                            val factoryClassName = arrayOfNulls<Any>(1)
                            decodeStringFromBytesB(
                                classKey.toInt(),
                                (classKey.toInt() or 0x37).toByte().toShort(),
                                classSeed.toShort(),
                                factoryClassName
                            )
                            val factoryClass = Class.forName(factoryClassName[0] as String)
                            val methodSeed = (-tableD[16]).toByte()
                            val methodKey = tableD[97]
                            val factoryMethodName = arrayOfNulls<Any>(1)
                            // A length seed of 19 gives decodeStringFromBytesB a length of 59 - 38
                            // = 21 bytes for the method name.
                            decodeStringFromBytesB(19, methodSeed.toShort(), methodKey.toShort(), factoryMethodName)
                            @Suppress("UNCHECKED_CAST")
                            factoryClass.getMethod(
                                factoryMethodName[0] as String,
                                Context::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            ).invoke(null, *args) as Array<Any?>
                        } catch (exc: Throwable) {
                            throw exc.cause ?: exc
                        }
                        val holderClass = ReflectionHelper.classFor(
                            (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 1).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 43,
                            TextUtils.lastIndexOf("", '0') + 518
                        ) as Class<*>
                        val holderKey = tableA[19]
                        val holderName = arrayOfNulls<Any>(1)
                        decodeStringFromBytesA(holderKey, holderKey.toShort(), holderKey, holderName)
                        // Stores the new array in the holder field so that, while the stamp stays
                        // fresh, later reads take the first branch instead of creating again.
                        holderClass.getField(holderName[0] as String).set(null, created)
                        // The clock is read after the holder is stored. A failure here becomes a
                        // bare RuntimeException, and the stamp is left untouched.
                        val now = try {
                            val clockClassName = arrayOfNulls<Any>(1)
                            decodeStringFromChars(
                                (ViewConfiguration.getTapTimeout() shr 16) + 22,
                                true,
                                18 - PointF.length(0.0f, 0.0f).compareTo(0f),
                                Color.red(0) + 259,
                                charArrayOf(),
                                clockClassName
                            )
                            val clockClass = Class.forName(clockClassName[0] as String)
                            val clockMethodName = arrayOfNulls<Any>(1)
                            decodeStringFromChars(
                                android.os.Process.getGidForName("") + 16,
                                true,
                                TextUtils.lastIndexOf("", '0', 0) + 7,
                                SystemClock.currentThreadTimeMillis().compareTo(-1L) + 262,
                                charArrayOf(),
                                clockMethodName
                            )
                            clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                        } catch (exc: Exception) {
                            throw RuntimeException()
                        }
                        val stampClass = ReflectionHelper.classFor(
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 43,
                            View.MeasureSpec.getMode(0) + 517
                        ) as Class<*>
                        val stampKey = (-tableA[7]).toByte()
                        val stampName = arrayOfNulls<Any>(1)
                        decodeStringFromBytesA(stampKey, stampKey.toShort(), stampKey, stampName)
                        // The stamp is written last, so if any earlier step throws, the stamp
                        // keeps its old value and the next read attempts creation again.
                        stampClass.getField(stampName[0] as String).set(null, now)
                        created
                    }

                    // The array must hold IntArray values at indices 0, 1 and 4. Otherwise the
                    // casts or indexing throw before any comparison.
                    val expected = (state[1] as IntArray)[0]
                    val actual = (state[0] as IntArray)[0]
                    // When index 0 matches index 1, the only follow-up is getEntries(state, next,
                    // 0). The mismatch branch makes the same call after three extra calls.
                    if (actual == expected) {
                        val next = (state[4] as IntArray)[0]
                        try {
                            val args = arrayOf<Any?>(state, next, 0)
                            var method: Any? = ReflectionHelper.methodCache.get(859386865)
                            if (method == null) {
                                method = (ReflectionHelper.classFor(
                                    (android.os.Process.getGidForName("") + 14657).toChar(),
                                    ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 12,
                                    TextUtils.indexOf("", '0', 0) + 1955
                                ) as Class<*>).getMethod(
                                    "getEntries",
                                    Array<Any>::class.java,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionHelper.methodCache.put(859386865, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (exc: Throwable) {
                            throw exc.cause ?: exc
                        }
                    } else {
                        // Mismatch branch. It calls two single-argument static methods on the
                        // state and adds each result to results, reports the mismatch, then makes
                        // the same getEntries call as the match branch.
                        val results = ArrayList<Any?>()
                        val first = try {
                            val args = arrayOf<Any?>(state)
                            // Each cached method has its own cache key, so the two lookups in this
                            // branch do not collide with getEntries(Array, Int, Int) under
                            // 859386865.
                            var method: Any? = ReflectionHelper.methodCache.get(371158913)
                            if (method == null) {
                                method = (ReflectionHelper.classFor(
                                    (TextUtils.getTrimmedLength("") + 14656).toChar(),
                                    View.MeasureSpec.getMode(0) + 12,
                                    SystemClock.currentThreadTimeMillis().compareTo(-1L) + 1953
                                ) as Class<*>).getMethod("UtilityPaymentFeatureType", Array<Any>::class.java)
                                ReflectionHelper.methodCache.put(371158913, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (exc: Throwable) {
                            throw exc.cause ?: exc
                        }
                        results.add(first)
                        val second = try {
                            val args = arrayOf<Any?>(state)
                            var method: Any? = ReflectionHelper.methodCache.get(1320248017)
                            if (method == null) {
                                method = (ReflectionHelper.classFor(
                                    (14657 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar(),
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 12,
                                    1955 - SystemClock.currentThreadTimeMillis().compareTo(-1L)
                                ) as Class<*>).getMethod("getEntries", Array<Any>::class.java)
                                ReflectionHelper.methodCache.put(1320248017, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (exc: Throwable) {
                            throw exc.cause ?: exc
                        }
                        results.add(second)
                        // The xor is taken in Int, then widened with sign extension, then xored
                        // with the constant. Example: expected 5 and actual 3 give 6, so mismatch
                        // is 0x7388936600000006. A negative xor result first fills the high 32
                        // bits with ones, which the constant then flips.
                        val mismatch = (expected xor actual).toLong() xor 0x7388936600000000L
                        try {
                            // The reporting method is static with signature (long, long) and
                            // receives the mismatch value and a fixed long.
                            val args = arrayOf<Any?>(mismatch, 1938330478L)
                            val tableD = encodedTableD
                            val classLength = tableD[91]
                            val classIndex = tableD[71]
                            val classValue = tableD[17]
                            val reporterClassName = arrayOfNulls<Any>(1)
                            decodeStringFromBytesB(
                                classLength.toInt(),
                                classIndex.toShort(),
                                classValue.toShort(),
                                reporterClassName
                            )
                            val reporterClass = Class.forName(reporterClassName[0] as String)
                            val methodLength = tableD[56]
                            val methodIndex = tableD[17]
                            val reporterMethodName = arrayOfNulls<Any>(1)
                            decodeStringFromBytesB(
                                methodLength.toInt(),
                                methodIndex.toShort(),
                                (methodIndex.toInt() or 0x4b).toByte().toShort(),
                                reporterMethodName
                            )
                            reporterClass.getMethod(
                                reporterMethodName[0] as String,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            ).invoke(null, *args)
                        } catch (exc: Throwable) {
                            throw exc.cause ?: exc
                        }
                        // next is read again from state[4] after the extra calls, so any change
                        // they made to that IntArray is picked up.
                        val next = (state[4] as IntArray)[0]
                        try {
                            val args = arrayOf<Any?>(state, next, 0)
                            var method: Any? = ReflectionHelper.methodCache.get(859386865)
                            if (method == null) {
                                method = (ReflectionHelper.classFor(
                                    ((ViewConfiguration.getTapTimeout() shr 16) + 14656).toChar(),
                                    Color.argb(0, 0, 0, 0) + 12,
                                    SystemClock.elapsedRealtime().compareTo(0L) + 1953
                                ) as Class<*>).getMethod(
                                    "getEntries",
                                    Array<Any>::class.java,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionHelper.methodCache.put(859386865, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (exc: Throwable) {
                            throw exc.cause ?: exc
                        }
                    }
                    // The wrapped category is returned unchanged in every path that does not
                    // throw. None of the reflective results feed into the return value.
                    return categoryValue
                }

            /**
             * Prints the private property explicitly, in the same shape as a generated data class
             * toString.
             */
            override fun toString(): String = "CategoryItem(category=$categoryValue)"

            /**
             * Shared tables, the key and the decoders used by every CategoryItem's getter.
             */
            companion object {
                private val encodedTableA: ByteArray = byteArrayOf()
                private val encodedTableD: ByteArray = byteArrayOf()
                private val nativeBuffer: Int = 165
                private val keyBack: Int = 57
                /**
                 * Passed as the second argument to the per-character transform in
                 * decodeStringFromChars.
                 */
                private val charKey: Int = 1871920072

                /**
                 * Builds a string of the given length. Each character is offset plus the source
                 * character, then passed through a cached static (Int, Int) method with charKey.
                 * The array is then optionally rotated left and reversed before becoming a String.
                 * The loop never increments the index itself; it relies on the (cursor, cursor)
                 * call to advance currentIndex.
                 */
                private fun decodeStringFromChars(length: Int, reverse: Boolean, rotation: Int, offset: Int, source: CharArray, output: Array<Any?>) {
                    val cursor = DecodeCursor()
                    var chars = CharArray(length)
                    cursor.currentIndex = 0
                    while (cursor.currentIndex < length) {
                        cursor.pressedKey = source[cursor.currentIndex]
                        // offset is added to the source character's code before the transform, so
                        // the transform receives the shifted value, not the raw one.
                        chars[cursor.currentIndex] = (offset + cursor.pressedKey.code).toChar()
                        val index = cursor.currentIndex
                        chars[index] = try {
                            val args = arrayOf<Any?>(chars[index].code, charKey)
                            var method: Any? = ReflectionHelper.methodCache.get(-376865785)
                            if (method == null) {
                                method = (ReflectionHelper.classFor(
                                    (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                                    81 - (ViewConfiguration.getTouchSlop() shr 8),
                                    44105 - (ViewConfiguration.getPressedStateDuration() shr 16)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionHelper.methodCache.put(-376865785, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (exc: Throwable) {
                            throw exc.cause ?: exc
                        }
                        // Advancing cursor.currentIndex is left to this reflective call. If it
                        // does not advance, the while loop does not terminate.
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method: Any? = ReflectionHelper.methodCache.get(-116375402)
                            if (method == null) {
                                method = (ReflectionHelper.classFor(
                                    (ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 50705).toChar(),
                                    Gravity.getAbsoluteGravity(0, 0) + 76,
                                    AudioTrack.getMaxVolume().compareTo(0f) + 62132
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionHelper.methodCache.put(-116375402, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (exc: Throwable) {
                            throw exc.cause ?: exc
                        }
                    }
                    // Left rotation by rotation places. Example: length 5, rotation 2 turns abcde
                    // into cdeab. rotation must not exceed length, or arraycopy gets a negative
                    // length and throws.
                    if (rotation > 0) {
                        cursor.shift = rotation
                        val copy = CharArray(length)
                        System.arraycopy(chars, 0, copy, 0, length)
                        System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift)
                        System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift)
                    }
                    // Reversal runs after rotation, so with both set, abcde rotated by 2 and then
                    // reversed gives baedc.
                    if (reverse) {
                        val reversed = CharArray(length)
                        cursor.currentIndex = 0
                        // Like the first loop, this loop depends on the reflective call to advance
                        // currentIndex.
                        while (cursor.currentIndex < length) {
                            reversed[cursor.currentIndex] = chars[length - cursor.currentIndex - 1]
                            try {
                                val args = arrayOf<Any?>(cursor, cursor)
                                var method: Any? = ReflectionHelper.methodCache.get(-116375402)
                                if (method == null) {
                                    method = (ReflectionHelper.classFor(
                                        ((KeyEvent.getMaxKeyCode() shr 16) + 50705).toChar(),
                                        76 - (ViewConfiguration.getScrollBarSize() shr 8),
                                        ExpandableListView.getPackedPositionType(0L) + 62133
                                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                    ReflectionHelper.methodCache.put(-116375402, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (exc: Throwable) {
                                throw exc.cause ?: exc
                            }
                        }
                        chars = reversed
                    }
                    output[0] = String(chars)
                }

                /**
                 * Produces lengthSeed * 19 + 6 bytes. The first byte is 118 - valueSeed * 33, and
                 * each next byte is the previous value minus table[index] minus 4, with index
                 * starting at 28 - indexSeed * 24 and rising by one per byte. Example: lengthSeed
                 * 0 gives 6 bytes and reads table entries 28 to 32, five in total.
                 */
                private fun decodeStringFromBytesA(lengthSeed: Byte, valueSeed: Short, indexSeed: Byte, output: Array<Any?>) {
                    var index = 28 - indexSeed * 24
                    val table = encodedTableA
                    var value = 118 - valueSeed * 33
                    val scaled = lengthSeed * 19
                    val buffer = ByteArray(scaled + 6)
                    val last = scaled + 5
                    var position = 0
                    while (true) {
                        // value stays an Int across steps and is truncated to a byte only when
                        // stored, so intermediate values may go outside the byte range.
                        buffer[position] = value.toByte()
                        // The exit check comes before the table read, so the last byte does not
                        // consume a table entry, and n bytes use n - 1 entries.
                        if (position == last) {
                            break
                        }
                        val delta = table[index]
                        position++
                        index++
                        value = value - delta - 4
                    }
                    // The String(byte[], int) constructor with hibyte 0 turns each byte b into the
                    // char b & 0xff, one char per byte, with no charset decoding.
                    output[0] = java.lang.String(buffer, 0).toString()
                }

                /**
                 * Produces 59 - lengthSeed * 2 bytes. The first byte is 111 - valueSeed, and each
                 * next byte is the previous value minus table[index] minus 9, with index starting
                 * at 114 - indexSeed * 2. A lengthSeed of 30 or more makes length zero or
                 * negative, which fails on allocation or on the first write.
                 */
                private fun decodeStringFromBytesB(lengthSeed: Int, indexSeed: Short, valueSeed: Short, output: Array<Any?>) {
                    val table = encodedTableD
                    val length = 59 - lengthSeed * 2
                    var value = 111 - valueSeed
                    var index = 114 - indexSeed * 2
                    val buffer = ByteArray(length)
                    var position = 0
                    while (true) {
                        buffer[position] = value.toByte()
                        position++
                        if (position == length) {
                            break
                        }
                        val delta = table[index]
                        index++
                        value = value - delta - 9
                    }
                    // Same byte-to-char conversion as decodeStringFromBytesA: each byte becomes
                    // one char in the range 0 to 255.
                    output[0] = java.lang.String(buffer, 0).toString()
                }
            }
        }

        /**
         * A banner row made of two string resource ids; in grouped mode it sits only under the
         * hero-offer divider.
         */
        data class Banner(val titleStringRes: Int, val descriptionStringRes: Int) : BundleCategoryItem()
        /**
         * A section header row holding a single string resource id for its title.
         */
        data class SectionDivider(val stringRes: Int) : BundleCategoryItem()
    }
}
