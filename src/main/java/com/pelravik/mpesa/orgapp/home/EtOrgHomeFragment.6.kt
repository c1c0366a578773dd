package com.pelravik.mpesa.orgapp.home

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.obsarix.home.miniapps.HomeMiniAppsShimmerAdapter
import com.obsarix.home.model.HomeActionListener
import com.obsarix.home.ui.IToastEvent
import com.obsarix.home.ui.views.OnActionClickListener
import com.obsarix.shared.actions.QuickActionSection
import com.obsarix.shared.customviews.PartialVisiblePageTransform
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.toPx
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.orgapp.R
import com.pelravik.mpesa.orgapp.home.balance.AccountTypeColorMapper
import com.pelravik.mpesa.orgapp.home.balance.BalanceUpdateStatus
import com.pelravik.mpesa.orgapp.home.balance.EtOrgAccountsViewModel
import com.pelravik.mpesa.orgapp.home.balance.EtOrgBalanceListener
import com.pelravik.mpesa.orgapp.home.balance.EtOrgHomeBalanceAdapter
import com.dortatra.mpesa.orgcore.home.OrgQuickActionsViewModel
import loader.HiddenClassLoader
import java.lang.reflect.Constructor

class EtOrgHomeFragment :
    Fragment(),
    IToastEvent {

    private var homeActionListener: HomeActionListener? = null

    private var miniAppsShimmerAdapter: HomeMiniAppsShimmerAdapter? = null

    private var balanceAdapter: EtOrgHomeBalanceAdapter? = null

    // Most observers are classes loaded through HiddenClassLoader; their constructors are cached by key.
    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val analyticsScreen = homeViewModel.analyticsScreen
        val analyticsScreenObserver = try {
            // Each observer's constructor is looked up once per key and then reused from this
            // cache. On a miss, the class is loaded and its constructor taking a single Any is
            // stored under the same key, so later views skip the class lookup.
            var constructor = HiddenClassLoader.constructorCache[-1919552742]
            if (constructor == null) {
                constructor = (HiddenClassLoader.loadClass(
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                    60 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    View.resolveSizeAndState(0, 0, 0) + 39049
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                HiddenClassLoader.constructorCache[-1919552742] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            // Reflective construction wraps whatever the constructor throws in an
            // InvocationTargetException. Rethrowing the cause surfaces the original exception. A
            // failure with no cause, such as a missing class, is rethrown unchanged.
            throw e.cause ?: e
        }
        // The unchecked cast is only checked when the observer is invoked. If the loaded class is
        // not a one-argument function, the ClassCastException is not caught by the try above.
        nonNullObserve(analyticsScreen, analyticsScreenObserver as (Any?) -> Unit)

        val balanceViewPager = binding.balanceViewPager
        val mapper = AccountTypeColorMapper()
        val listener = object : EtOrgBalanceListener {
            override fun onWarningClicked(balanceUpdatedStatus: BalanceUpdateStatus, clickedView: View) {
                accountViewModel.onWarningClicked(balanceUpdatedStatus, clickedView)
            }

            override fun onBalanceClick() {
                accountViewModel.onBalanceClick()
            }
        }
        balanceAdapter = EtOrgHomeBalanceAdapter(mapper, listener)
        balanceViewPager.adapter = balanceAdapter
        // Keeping one page off screen on each side keeps the neighbouring balance card laid out,
        // so the partly visible edge drawn by the page transformer has content.
        balanceViewPager.offscreenPageLimit = 1
        // Both dimensions come back as pixels. The margin is truncated to Int, so a fractional
        // pixel value such as 2.75 becomes 2.
        val dimension = balanceViewPager.resources.getDimension(R.dimen.dimen_24)
        val marginPx = balanceViewPager.resources.getDimension(R.dimen.dimen_2).toInt()
        // The margin is supplied through a lambda that always returns the same precomputed pixel
        // value.
        balanceViewPager.setPageTransformer(PartialVisiblePageTransform(dimension, 1.0f) { marginPx })
        // attach() needs balanceViewPager to already have an adapter, so this must stay after the
        // adapter is set. The empty configure callback leaves tabs with no text or icon.
        TabLayoutMediator(binding.balanceViewPagerIndicator, binding.balanceViewPager) { _, _ -> }.attach()
        setupViews()

        binding.quickActions.setOnActionClickListener(object : OnActionClickListener {
            // Only the action reaches the view model. The clicked view and the label line count
            // are ignored here.
            override fun onActionClicked(action: QuickActionSection, clickedView: View, labelLineCount: Int) {
                quickActionsViewModel.onActionClicked(action)
            }
        })

        val showHeader = homeViewModel.showHeader
        val showHeaderObserver = try {
            var constructor = HiddenClassLoader.constructorCache[-1523819129]
            if (constructor == null) {
                val c = (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                constructor = (HiddenClassLoader.loadClass(
                    c,
                    60 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                    39725 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                HiddenClassLoader.constructorCache[-1523819129] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        nonNullObserve(showHeader, showHeaderObserver as (Any?) -> Unit)

        // The view model is fetched again through dispatch at each use rather than held in a
        // local. The cast fails with ClassCastException if dispatch returns any other type for
        // these keys.
        val etOrgAccountBalanceList = (dispatch(arrayOf(this), -71545263, 71545267,
            System.identityHashCode(this)) as EtOrgAccountsViewModel).etOrgAccountBalanceList
        val balanceListObserver = try {
            var constructor = HiddenClassLoader.constructorCache[655970938]
            if (constructor == null) {
                constructor = (HiddenClassLoader.loadClass(
                    Gravity.getAbsoluteGravity(0, 0).toChar(),
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 56,
                    39784 - Color.blue(0)
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                HiddenClassLoader.constructorCache[655970938] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        nonNullObserve(etOrgAccountBalanceList, balanceListObserver as (Any?) -> Unit)

        val refreshing = (dispatch(arrayOf(this), -71545263, 71545267,
            System.identityHashCode(this)) as EtOrgAccountsViewModel).refreshing
        val refreshingObserver = try {
            var constructor = HiddenClassLoader.constructorCache[432091196]
            if (constructor == null) {
                val c = (ExpandableListView.getPackedPositionType(0L) + 33273).toChar()
                val minVolume = AudioTrack.getMinVolume()
                constructor = (HiddenClassLoader.loadClass(
                    c,
                    74 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                    39840 - Drawable.resolveOpacity(0, 0)
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                HiddenClassLoader.constructorCache[432091196] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        nonNullObserve(refreshing, refreshingObserver as (Any?) -> Unit)

        val offlineMode = offlineModeViewModel.offlineMode
        val offlineModeObserver = try {
            var constructor = HiddenClassLoader.constructorCache[1420268901]
            if (constructor == null) {
                val c = ((KeyEvent.getMaxKeyCode() shr 16) + 46380).toChar()
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                constructor = (HiddenClassLoader.loadClass(
                    c,
                    81 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                    39914 - Gravity.getAbsoluteGravity(0, 0)
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                HiddenClassLoader.constructorCache[1420268901] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        nonNullObserve(offlineMode, offlineModeObserver as (Any?) -> Unit)
        // This observer only triggers the offline-mode toast and does not read the emitted value.
        nonNullObserve((dispatch(arrayOf(this), -71545263, 71545267,
            System.identityHashCode(this)) as EtOrgAccountsViewModel).offlineModeBalanceRefreshedToast) {
            showOfflineModeBalanceRefreshedToast()
        }

        val tooltipStatus = (dispatch(arrayOf(this), -71545263, 71545267,
            System.identityHashCode(this)) as EtOrgAccountsViewModel).tooltipStatus
        val tooltipStatusObserver = try {
            var constructor = HiddenClassLoader.constructorCache[-1745502694]
            if (constructor == null) {
                constructor = (HiddenClassLoader.loadClass(
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                    View.MeasureSpec.getSize(0) + 71,
                    (ViewConfiguration.getTouchSlop() shr 8) + 39109
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                HiddenClassLoader.constructorCache[-1745502694] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        nonNullObserve(tooltipStatus, tooltipStatusObserver as (Any?) -> Unit)
        // Quick-action view model properties are fetched with a different key pair from the
        // accounts view model, so the two casts are not interchangeable.
        nonNullObserve((dispatch(arrayOf(this), -22450509, 22450520,
            System.identityHashCode(this)) as OrgQuickActionsViewModel).quickActions) {
            showQuickActions(it)
        }

        val showBottomSheet = (dispatch(arrayOf(this), -22450509, 22450520,
            System.identityHashCode(this)) as OrgQuickActionsViewModel).showBottomSheet
        val showBottomSheetObserver = try {
            var constructor = HiddenClassLoader.constructorCache[1737366982]
            if (constructor == null) {
                constructor = (HiddenClassLoader.loadClass(
                    (MotionEvent.axisFromString("") + 1).toChar(),
                    57 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    (android.os.Process.myTid() shr 22) + 39180
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                HiddenClassLoader.constructorCache[1737366982] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        nonNullObserve(showBottomSheet, showBottomSheetObserver as (Any?) -> Unit)

        val quickActionSelected = (dispatch(arrayOf(this), -22450509, 22450520,
            System.identityHashCode(this)) as OrgQuickActionsViewModel).quickActionSelected
        val quickActionSelectedObserver = try {
            var constructor = HiddenClassLoader.constructorCache[-1938725096]
            if (constructor == null) {
                val length = PointF.length(0.0f, 0.0f)
                constructor = (HiddenClassLoader.loadClass(
                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
                    TextUtils.lastIndexOf("", '0', 0) + 76,
                    Drawable.resolveOpacity(0, 0) + 39237
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                HiddenClassLoader.constructorCache[-1938725096] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        nonNullObserve(quickActionSelected, quickActionSelectedObserver as (Any?) -> Unit)
        // The emitted value is passed straight through as the greyed-out state.
        nonNullObserve((dispatch(arrayOf(this), -22450509, 22450520,
            System.identityHashCode(this)) as OrgQuickActionsViewModel).quickActionGreyedOut) {
            setQuickActionGreyedOut(it)
        }

        val openTransactionDetails = transactionsViewModel.openTransactionDetails
        val openTransactionDetailsObserver = try {
            var constructor = HiddenClassLoader.constructorCache[1290922767]
            if (constructor == null) {
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                constructor = (HiddenClassLoader.loadClass(
                    ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar(),
                    (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 81,
                    39311 - ExpandableListView.getPackedPositionChild(0L)
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                HiddenClassLoader.constructorCache[1290922767] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        nonNullObserve(openTransactionDetails, openTransactionDetailsObserver as (Any?) -> Unit)

        val pullToRefreshState = transactionsViewModel.pullToRefreshState
        val pullToRefreshStateObserver = try {
            var constructor = HiddenClassLoader.constructorCache[243032439]
            if (constructor == null) {
                constructor = (HiddenClassLoader.loadClass(
                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                    67 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    ExpandableListView.getPackedPositionChild(0L) + 39395
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                HiddenClassLoader.constructorCache[243032439] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        nonNullObserve(pullToRefreshState, pullToRefreshStateObserver as (Any?) -> Unit)

        val swipeRefreshLayout = binding.swipeRefreshLayout
        // The colour comes from a theme attribute resolved to a resource id, so the refresh
        // spinner follows the active theme.
        swipeRefreshLayout.setColorSchemeResources(getAttributeId(R.attr.pullToRefreshColor))
        val context = requireContext()
        // With scale set to false, the spinner stops 48dp below its start position, converted to
        // pixels for this context.
        swipeRefreshLayout.setProgressViewEndTarget(false, 48.toPx(context).toInt())
        // A pull gesture always calls refreshHome(). Any spinner state shown here comes back
        // through the pull-to-refresh state observer registered above.
        swipeRefreshLayout.setOnRefreshListener { refreshHome() }

        val startIntent = homeViewModel.startIntent
        val startIntentObserver = try {
            var constructor = HiddenClassLoader.constructorCache[481609311]
            if (constructor == null) {
                val c = (TextUtils.indexOf("", "", 0, 0) + 14431).toChar()
                val offset = TextUtils.getOffsetBefore("", 0) + 71
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                constructor = (HiddenClassLoader.loadClass(
                    c,
                    offset,
                    (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 39461
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                HiddenClassLoader.constructorCache[481609311] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        nonNullObserve(startIntent, startIntentObserver as (Any?) -> Unit)
        nonNullObserve(homeViewModel.showToDo) { showToDo() }
        nonNullObserve(homeViewModel.startSearchFlow) { startSearchFlow() }

        val showHideBalanceTooltip = homeViewModel.showHideBalanceTooltip
        val showHideBalanceTooltipObserver = try {
            var constructor = HiddenClassLoader.constructorCache[959213900]
            if (constructor == null) {
                constructor = (HiddenClassLoader.loadClass(
                    View.resolveSize(0, 0).toChar(),
                    TextUtils.lastIndexOf("", '0', 0) + 68,
                    39532 - Color.argb(0, 0, 0, 0)
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                HiddenClassLoader.constructorCache[959213900] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        nonNullObserve(showHideBalanceTooltip, showHideBalanceTooltipObserver as (Any?) -> Unit)
        nonNullObserve(homeViewModel.onProfilePositionChanged) { onProfilePositionChanged(it) }

        val topBarActions = homeViewModel.topBarActions
        val topBarActionsObserver = try {
            var constructor = HiddenClassLoader.constructorCache[-907915915]
            if (constructor == null) {
                val c = ExpandableListView.getPackedPositionGroup(0L).toChar()
                val offset = android.os.Process.getGidForName("") + 71
                val length = PointF.length(0.0f, 0.0f)
                constructor = (HiddenClassLoader.loadClass(
                    c,
                    offset,
                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 39599
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                HiddenClassLoader.constructorCache[-907915915] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        nonNullObserve(topBarActions, topBarActionsObserver as (Any?) -> Unit)

        val unreadNotificationCount = homeViewModel.unreadNotificationCount
        val unreadNotificationCountObserver = try {
            var constructor = HiddenClassLoader.constructorCache[-412098485]
            if (constructor == null) {
                constructor = (HiddenClassLoader.loadClass(
                    TextUtils.indexOf("", "", 0).toChar(),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 56,
                    39669 - (KeyEvent.getMaxKeyCode() shr 16)
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                HiddenClassLoader.constructorCache[-412098485] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Unlike the other observers, this one is registered through observe rather than
        // nonNullObserve. Its (Any?) parameter type admits null values.
        observe(unreadNotificationCount, unreadNotificationCountObserver as (Any?) -> Unit)

        // This dispatch call is made only for its effect, and its result is discarded. It runs
        // after every observer above is registered.
        dispatch(arrayOf(this), -1612093291, 1612093296, System.identityHashCode(this))
        setupListeners()
        // Content loading starts last, once all observers and listeners are in place, so values it
        // emits find their observers registered.
        loadContent()
    }
}
