/*
 * Builds the screen state for a transaction-details fragment by wiring three sources to fragment
 * methods: the transaction view model, the category view model and the reversal view model. On
 * view creation it first restores a QuickAction saved under "extra_category_quick_action" and
 * passes its title and colours to the category header. It then starts three asynchronous Lottie
 * loads that fill composition fields. Next it subscribes observers to each data stream, some as
 * inline lambdas calling the fragment's show and on methods, others as instances built
 * reflectively through ClassResolver with the fragment as their only argument. Last it sets up the
 * views and builds a NetworkConnectionDelegate around the action toast, activity and view
 * lifecycle owner.
 */
package com.obsarix.transactions.ui.transactiondetails

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.SafeClickListener
import com.obsarix.transactions.ui.transactiondetails.viewmodels.MultipleTransactionDetailsViewModel
import com.obsarix.viewbinding.FragmentViewBindingDelegate
import com.ixvoza.mpesa.sharedui.databinding.FragmentMultipleTransactionDetailsBinding
import java.lang.reflect.Constructor
import loader.ClassResolver

/**
 * Its state sits in nullable fields that are filled only as saved state is restored and as
 * compositions finish loading, so any code reading them must handle null until then.
 */
class MultipleTransactionDetailsFragment : Fragment(), IFragmentBackPressHandler {

    /**
     * These counters live in the companion object, so every instance of the fragment shares them,
     * and the last instance to run a branch below sets the value all of them see.
     */
    companion object {
        /**
         * Always assigned as (writeIndex + k) % 128. With writeIndex at 0, the QuickAction branch
         * gives 77, the title branch 111 and the background branch 61, and the result stays in
         * 0..127 whenever writeIndex is non-negative.
         */
        internal var readIndex = 0
        /**
         * Used here only as the input to the readIndex updates. Kotlin's % keeps the sign of the
         * dividend, so a negative value here would give readIndex a negative result.
         */
        internal var writeIndex = 0
    }

    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Filled from a load listener and null until a composition arrives. Two of the loads below
     * write to this field, so it ends up holding whichever of them completes last.
     */
    private var animationComposition: LottieComposition? = null

    /**
     * Set only by the listener on the revertAnimationRawRes() load; it stays null until that
     * composition has been parsed.
     */
    private var revertAnimation: LottieComposition? = null

    /**
     * Restored from the saved-state bundle in onViewCreated. It stays null when there is no bundle
     * or when the stored parcelable is not a QuickAction.
     */
    private var quickAction: QuickAction? = null

    /**
     * Kotlin's lazy defaults to synchronized initialization, so createCategoryViewModel() runs at
     * most once per fragment instance, on the first read of the value, and every later read reuses
     * that result.
     */
    private val lazyCategoryViewModel = lazy { createCategoryViewModel() }

    private val safeClickListener: SafeClickListener

    private val bindingDelegate: FragmentViewBindingDelegate

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // A bundle exists only when the fragment is recreated, so on a first creation the category
        // header is not updated here at all.
        if (savedInstanceState != null) {
            // The untyped getParcelable returns whatever object was stored under the key, or null,
            // and the when below narrows that result.
            val extra =
                savedInstanceState.getParcelable<Parcelable>("extra_category_quick_action")
            // Any value that is not a QuickAction, null included, maps to null, so an object of
            // another type is dropped instead of being cast.
            val action = when (extra) {
                is QuickAction -> {
                    readIndex = (writeIndex + 77) % 128
                    extra
                }

                else -> null
            }
            // The field is assigned before the header call, so quickAction?.color and
            // quickAction?.let below read the same restored object that action holds.
            quickAction = action
            // With no QuickAction restored, all three arguments are null. With one restored, its
            // title, color and backgroundColor are passed in that order.
            updateCategoryHeader(
                action?.let {
                    readIndex = (writeIndex + 111) % 128
                    it.title
                },
                quickAction?.color,
                quickAction?.let {
                    readIndex = (writeIndex + 61) % 128
                    it.backgroundColor
                },
            )
        }
        // requireContext() throws IllegalStateException if the fragment is detached. The success
        // listener fires only once the raw resource has been parsed, so the field can still be
        // null when the view is first shown.
        LottieCompositionFactory.fromRawRes(
            requireContext(),
            animationRawRes(),
        )
            .addListener { composition -> this.animationComposition = composition }
        // This is the same asynchronous load, but its result goes to revertAnimation, so the two
        // compositions can arrive in either order.
        LottieCompositionFactory.fromRawRes(
            requireContext(),
            revertAnimationRawRes(),
        )
            .addListener { composition -> this.revertAnimation = composition }
        // The raw resource id here comes from dispatch, cast to Int. This listener also writes
        // animationComposition, so it replaces the first load's composition if it completes after
        // it.
        LottieCompositionFactory.fromRawRes(
            requireContext(),
            dispatch(arrayOf(this), 2044419928, -2044419925, System.identityHashCode(this)) as Int,
        )
            .addListener { composition -> this.animationComposition = composition }
        // Every view-model lookup in this method calls dispatch with this same argument set and
        // casts the result to MultipleTransactionDetailsViewModel. Any other return type would
        // throw ClassCastException at the cast.
        nonNullObserve(
            (dispatch(arrayOf(this), -1008739008, 1008739012, System.identityHashCode(this))
                as MultipleTransactionDetailsViewModel).quickActionsList,
        ) { quickActionsList ->
            showQuickActions(quickActionsList)
        }
        // Each header emission is passed unchanged to showHeaderData.
        nonNullObserve(
            (dispatch(arrayOf(this), -1008739008, 1008739012, System.identityHashCode(this))
                as MultipleTransactionDetailsViewModel).headerData,
        ) { headerData ->
            showHeaderData(headerData)
        }
        // Each transaction id emission is passed to onTransactionIdLoaded.
        nonNullObserve(
            (dispatch(arrayOf(this), -1008739008, 1008739012, System.identityHashCode(this))
                as MultipleTransactionDetailsViewModel).transactionId,
        ) { transactionId ->
            onTransactionIdLoaded(transactionId)
        }

        // The remaining observers are built from classes resolved at runtime; a failure rethrows its cause.
        val transactionCategory =
            (dispatch(arrayOf(this), -1008739008, 1008739012, System.identityHashCode(this))
                as MultipleTransactionDetailsViewModel).transactionCategory
        // The constructor is cached in ClassResolver.constructorCache under a fixed integer key,
        // so resolveClass and getDeclaredConstructor run only on the first miss for that key in
        // the process. After that, each new fragment only calls newInstance with itself.
        val transactionCategoryObserver = try {
            var constructor = ClassResolver.constructorCache[-1169622751]
            if (constructor == null) {
                // The three resolveClass arguments are computed from platform calls at runtime.
                // The result must be a Class declaring a constructor with a single Any parameter,
                // otherwise getDeclaredConstructor throws NoSuchMethodException.
                constructor = (ClassResolver.resolveClass(
                    (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                    TextUtils.getOffsetBefore("", 0) + 90,
                    TextUtils.lastIndexOf("", '0', 0, 0) + 28134,
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                ClassResolver.constructorCache[-1169622751] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            // Constructor.newInstance wraps an exception thrown inside the constructor in
            // InvocationTargetException, so unwrapping surfaces the original error. An exception
            // without a cause, such as NoSuchMethodException, is rethrown as it is.
            throw e.cause ?: e
        }
        // The cast checks only that the instance is a Function1, because generic arguments are
        // erased. An instance expecting a narrower input type would fail later, when observe
        // delivers a value to it.
        observe(transactionCategory, transactionCategoryObserver as Function1<Any?, Unit>)

        val transactionStatus =
            (dispatch(arrayOf(this), -1008739008, 1008739012, System.identityHashCode(this))
                as MultipleTransactionDetailsViewModel).status
        val statusObserver = try {
            // This is the same cache-then-resolve pattern under its own key. Reusing another
            // block's key would return that block's constructor and attach the wrong observer.
            var constructor = ClassResolver.constructorCache[1098570478]
            if (constructor == null) {
                constructor = (ClassResolver.resolveClass(
                    ExpandableListView.getPackedPositionGroup(0L).toChar(),
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 88,
                    28223 - (Process.myTid() shr 22),
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                ClassResolver.constructorCache[1098570478] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The status stream is subscribed with observe, the same call the category stream uses.
        observe(transactionStatus, statusObserver as Function1<Any?, Unit>)

        val errorMessage =
            (dispatch(arrayOf(this), -1008739008, 1008739012, System.identityHashCode(this))
                as MultipleTransactionDetailsViewModel).errorMessage
        val errorMessageObserver = try {
            // This block uses its own cache key, separate from the status and category observers.
            var constructor = ClassResolver.constructorCache[-1310754140]
            if (constructor == null) {
                // These two values are read only on a cache miss, and each is reduced to its sign,
                // -1, 0 or 1, before being used.
                val complexToFloat = TypedValue.complexToFloat(0)
                val elapsedCpuTime = Process.getElapsedCpuTime()
                constructor = (ClassResolver.resolveClass(
                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                    109 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                    28311 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                ClassResolver.constructorCache[-1310754140] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        observe(errorMessage, errorMessageObserver as Function1<Any?, Unit>)

        // Loading, error state and category data are read from getCategoryViewModel(), not from
        // dispatch, so they come from a different source than the transaction streams above.
        val loading = getCategoryViewModel().loading
        val loadingObserver = try {
            var constructor = ClassResolver.constructorCache[568074896]
            if (constructor == null) {
                // These are read only on a cache miss. The scroll friction is reduced to its sign
                // before the offset is added.
                val maxKeyCodeChar = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                constructor = (ClassResolver.resolveClass(
                    maxKeyCodeChar,
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 86,
                    26957 - TextUtils.lastIndexOf("", '0', 0, 0),
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                ClassResolver.constructorCache[568074896] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The loading stream goes through nonNullObserve, unlike the errorMessage stream above,
        // which uses observe.
        nonNullObserve(loading, loadingObserver as Function1<Any?, Unit>)

        val errorState = getCategoryViewModel().errorState
        val errorStateObserver = try {
            var constructor = ClassResolver.constructorCache[-2127065758]
            if (constructor == null) {
                // These three inputs are computed only when the key is missing from the cache; the
                // packed position is reduced to its sign.
                val modeChar = View.MeasureSpec.getMode(0).toChar()
                val length = KeyEvent.getDeadChar(0, 0) + 105
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                constructor = (ClassResolver.resolveClass(
                    modeChar,
                    length,
                    (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 27045,
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                ClassResolver.constructorCache[-2127065758] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The category error state is subscribed with observe, like errorMessage.
        observe(errorState, errorStateObserver as Function1<Any?, Unit>)

        val categoryData = getCategoryViewModel().categoryData
        // This block uses its own cache key, so the category-data observer is resolved
        // independently of the other category streams.
        val categoryDataObserver = try {
            var constructor = ClassResolver.constructorCache[-113606250]
            if (constructor == null) {
                constructor = (ClassResolver.resolveClass(
                    (ExpandableListView.getPackedPositionGroup(0L) + 10643).toChar(),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 97,
                    (KeyEvent.getMaxKeyCode() shr 16) + 27150,
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                ClassResolver.constructorCache[-113606250] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        nonNullObserve(categoryData, categoryDataObserver as Function1<Any?, Unit>)

        // The revert request comes from the transaction view model, while its loading flag and the
        // data that follows come from getTransactionReversalViewModel(). A reversal is therefore
        // reported by two different sources.
        nonNullObserve(
            (dispatch(arrayOf(this), -1008739008, 1008739012, System.identityHashCode(this))
                as MultipleTransactionDetailsViewModel).onRevertTransaction,
        ) { revertTransaction ->
            onRevertTransaction(revertTransaction)
        }
        // Each loading emission goes straight to showRevertLoading.
        nonNullObserve(getTransactionReversalViewModel().onRevertTransactionLoading) { isLoading ->
            showRevertLoading(isLoading)
        }

        // The reversal view model has its own errorState, separate from the category one above.
        // Each gets its own observer instance and cache key.
        val reversalErrorState = getTransactionReversalViewModel().errorState
        val reversalErrorStateObserver = try {
            var constructor = ClassResolver.constructorCache[1853612267]
            if (constructor == null) {
                constructor = (ClassResolver.resolveClass(
                    ((ViewConfiguration.getFadingEdgeLength() shr 16) + 28756).toChar(),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 100,
                    MotionEvent.axisFromString("") + 27248,
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                ClassResolver.constructorCache[1853612267] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        observe(reversalErrorState, reversalErrorStateObserver as Function1<Any?, Unit>)

        val reverseData = getTransactionReversalViewModel().reverseData
        val reverseDataObserver = try {
            var constructor = ClassResolver.constructorCache[19660165]
            if (constructor == null) {
                // The gid and uptime are read only on a cache miss, and the uptime is reduced to
                // its sign before being used.
                val gidChar = (8043 - Process.getGidForName("")).toChar()
                val uptimeMillis = SystemClock.uptimeMillis()
                constructor = (ClassResolver.resolveClass(
                    gidChar,
                    (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 111,
                    27347 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                ClassResolver.constructorCache[19660165] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        nonNullObserve(reverseData, reverseDataObserver as Function1<Any?, Unit>)

        // The bottom-sheet flag is handled by a reflected observer, while the two toast streams
        // just below use inline lambdas.
        val showRevertBottomSheet = getTransactionReversalViewModel().showRevertBottomSheet
        val showRevertBottomSheetObserver = try {
            var constructor = ClassResolver.constructorCache[-829787711]
            if (constructor == null) {
                constructor = (ClassResolver.resolveClass(
                    Drawable.resolveOpacity(0, 0).toChar(),
                    97 - Color.alpha(0),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 27460,
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                ClassResolver.constructorCache[-829787711] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        nonNullObserve(showRevertBottomSheet, showRevertBottomSheetObserver as Function1<Any?, Unit>)

        // Reversal toasts go to showRevertActionToast. The transaction view model's
        // showActionToast further down goes to showShareActionToast instead, so the two toast
        // streams stay separate.
        nonNullObserve(getTransactionReversalViewModel().showActionToast) { actionToastData ->
            showRevertActionToast(actionToastData)
        }
        // Secondary toast data from the reversal view model is passed to showSecondaryToast.
        nonNullObserve(getTransactionReversalViewModel().showSecondaryToast) { secondaryData ->
            showSecondaryToast(secondaryData)
        }

        // The request to open the revert reasons is observed through a reflected instance with its
        // own cache key.
        val launchRevertTransactionReasons =
            getTransactionReversalViewModel().launchRevertTransactionReasons
        val launchRevertTransactionReasonsObserver = try {
            var constructor = ClassResolver.constructorCache[189637033]
            if (constructor == null) {
                constructor = (ClassResolver.resolveClass(
                    (KeyEvent.getDeadChar(0, 0) + 50084).toChar(),
                    101 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    27556 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                ClassResolver.constructorCache[189637033] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        nonNullObserve(
            launchRevertTransactionReasons,
            launchRevertTransactionReasonsObserver as Function1<Any?, Unit>,
        )

        // The download-receipt state comes from the transaction view model, the same source as the
        // share and clipboard streams that follow.
        val onDownloadReceiptTransactionState =
            (dispatch(arrayOf(this), -1008739008, 1008739012, System.identityHashCode(this))
                as MultipleTransactionDetailsViewModel).onDownloadReceiptTransactionState
        val downloadReceiptObserver = try {
            var constructor = ClassResolver.constructorCache[-405268302]
            if (constructor == null) {
                // The minimum volume is read only on a cache miss and reduced to its sign before
                // the subtraction.
                val minVolume = AudioTrack.getMinVolume()
                constructor = (ClassResolver.resolveClass(
                    (14467 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                    103 - TextUtils.indexOf("", '0', 0, 0),
                    27657 - KeyEvent.keyCodeFromString(""),
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                ClassResolver.constructorCache[-405268302] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        nonNullObserve(onDownloadReceiptTransactionState, downloadReceiptObserver as Function1<Any?, Unit>)

        // The share state is observed through its own reflected instance, cached under a separate
        // key.
        val onShareTransactionState =
            (dispatch(arrayOf(this), -1008739008, 1008739012, System.identityHashCode(this))
                as MultipleTransactionDetailsViewModel).onShareTransactionState
        val shareTransactionObserver = try {
            var constructor = ClassResolver.constructorCache[1212750401]
            if (constructor == null) {
                // The CPU time is read only on a cache miss, reduced to its sign and then offset
                // by -1.
                val elapsedCpuTime = Process.getElapsedCpuTime()
                constructor = (ClassResolver.resolveClass(
                    ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar(),
                    (KeyEvent.getMaxKeyCode() shr 16) + 86,
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 27761,
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                ClassResolver.constructorCache[1212750401] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        nonNullObserve(onShareTransactionState, shareTransactionObserver as Function1<Any?, Unit>)

        // This showActionToast belongs to the transaction view model, not the reversal one, and is
        // routed to showShareActionToast.
        nonNullObserve(
            (dispatch(arrayOf(this), -1008739008, 1008739012, System.identityHashCode(this))
                as MultipleTransactionDetailsViewModel).showActionToast,
        ) { actionToastData ->
            showShareActionToast(actionToastData)
        }

        // Clipboard-copy events are observed through a reflected instance, like the share and
        // download streams.
        val onClipBoardCopy =
            (dispatch(arrayOf(this), -1008739008, 1008739012, System.identityHashCode(this))
                as MultipleTransactionDetailsViewModel).onClipBoardCopy
        val clipBoardCopyObserver = try {
            var constructor = ClassResolver.constructorCache[-1807328209]
            if (constructor == null) {
                constructor = (ClassResolver.resolveClass(
                    TextUtils.getOffsetAfter("", 0).toChar(),
                    (Process.myPid() shr 22) + 111,
                    TextUtils.indexOf("", '0') + 27848,
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                ClassResolver.constructorCache[-1807328209] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        nonNullObserve(onClipBoardCopy, clipBoardCopyObserver as Function1<Any?, Unit>)

        // The category bottom-sheet flag is the last stream subscribed before the views are set
        // up.
        val showCategoryBottomSheet =
            (dispatch(arrayOf(this), -1008739008, 1008739012, System.identityHashCode(this))
                as MultipleTransactionDetailsViewModel).showCategoryBottomSheet
        val showCategoryBottomSheetObserver = try {
            var constructor = ClassResolver.constructorCache[67917777]
            if (constructor == null) {
                // The thread time is compared with -1, not 0, so any value of 0 or more gives 1,
                // and the first argument becomes 1 - 1.
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                constructor = (ClassResolver.resolveClass(
                    ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 1).toChar(),
                    89 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    27958 - KeyEvent.keyCodeFromString(""),
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                ClassResolver.constructorCache[67917777] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        nonNullObserve(showCategoryBottomSheet, showCategoryBottomSheetObserver as Function1<Any?, Unit>)

        // This runs after every subscription is in place and before the network delegate is built
        // from the binding's actionToast.
        setUpViews()
        // The binding comes from dispatch with an argument set different from the view-model
        // calls, cast to FragmentMultipleTransactionDetailsBinding. Its actionToast is the
        // ToastView handed to the delegate.
        val actionToast: ToastView =
            (dispatch(arrayOf(this), -1200534832, 1200534840, System.identityHashCode(this))
                as FragmentMultipleTransactionDetailsBinding).actionToast
        // requireActivity() throws IllegalStateException when the fragment is not attached to an
        // activity.
        val activity: Activity = requireActivity()
        // Using viewLifecycleOwner ties the delegate to the view's lifecycle, which ends when the
        // view is destroyed even if the fragment itself remains.
        val lifecycleOwner = viewLifecycleOwner
        // This uses the same reflective pattern, producing the function the delegate receives as
        // its last constructor argument.
        val connectionChangeHandler = try {
            var constructor = ClassResolver.constructorCache[-2014147472]
            if (constructor == null) {
                constructor = (ClassResolver.resolveClass(
                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                    86 - KeyEvent.normalizeMetaState(0),
                    TextUtils.getCapsMode("", 0, 0) + 28047,
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                ClassResolver.constructorCache[-2014147472] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The delegate is built but not stored in a field, so any effect it has must come from its
        // constructor and from the activity and lifecycle owner it is given.
        NetworkConnectionDelegate(
            actionToast,
            activity,
            lifecycleOwner,
            connectionChangeHandler as Function1<Any?, Unit>,
        )
    }

}
