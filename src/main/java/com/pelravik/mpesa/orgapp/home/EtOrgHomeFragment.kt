/*
 * Drives the organisation home screen: a pager of account balances, quick actions, a mini-app
 * services grid, the recent statements list, announcements, a QR button and a top bar, each fed by
 * LiveData from several view models. onAttach requires the host to implement IHomeToastEvents and
 * HomeActionListener, onCreateView inflates the layout, and onViewCreated registers observers,
 * builds the sections through setupViews, attaches the pager listener and asks for the first
 * balance load, in that order. Many observers are objects built by reflection from cached
 * constructors, and several members run through the companion's dispatch and varargApply key
 * pairs. The companion also holds entry points that forward to the fragment's handlers and a
 * character decoder built on reflectively resolved helpers. getViewModel runs a stamp-and-state
 * check kept in static fields before returning the fragment-scoped view model.
 */
package com.pelravik.mpesa.orgapp.home

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import cipher.CipherState
import cipher.ReflectionCache
import com.dortatra.mpesa.commons.model.announcement.Announcement
import com.dortatra.mpesa.orgcore.announcements.AnnouncementsRepository
import com.dortatra.mpesa.orgcore.announcements.viewmodel.AnnouncementsViewModel
import com.dortatra.mpesa.orgcore.home.OrgQuickActionsViewModel
import com.dortatra.mpesa.orgcore.home.viewmodel.OrgHomeViewModel
import com.dortatra.mpesa.orgcore.home.viewmodel.OrgTransactionsInfoViewModel
import com.dortatra.mpesa.orgcore.statements.OrgStatementsActivity
import com.dynatrace.android.callback.Callback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixvoza.mpesa.sharedui.databinding.CustomEtHomeStatementsEmptyViewBinding
import com.ixvoza.mpesa.sharedui.databinding.CustomEtMpesaHomeStatementsViewBinding
import com.ixvoza.mpesa.sharedui.databinding.CustomMpesaHomeMiniAppServicesViewBinding
import com.obsarix.announcements.flow.AnnouncementFlow
import com.obsarix.announcements.stories.ui.AnnouncementDetailsActivity
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.home.miniapps.HomeMiniAppsServicesAdapter
import com.obsarix.home.miniapps.HomeMiniAppsShimmerAdapter
import com.obsarix.home.model.HomeActionListener
import com.obsarix.home.model.HomeViewModel
import com.obsarix.home.model.IOnHomeActionClicked
import com.obsarix.home.model.PullToRefreshState
import com.obsarix.home.model.TransactionInfo
import com.obsarix.home.ui.IHomeToastEvents
import com.obsarix.home.ui.IToastEvent
import com.obsarix.home.ui.QuickActionsBottomSheet
import com.obsarix.home.ui.views.OnActionClickListener
import com.obsarix.miniapps.model.MiniAppFrom
import com.obsarix.miniapps.model.MiniAppsOfflineModeState
import com.obsarix.miniapps.model.MiniAppsState
import com.obsarix.miniapps.model.ShowMiniAppsOfflineModeToast
import com.obsarix.miniapps.model.objects.MiniApp
import com.obsarix.notifications.NotificationsActivity
import com.obsarix.qrCode.ui.QrCodeActivity
import com.obsarix.shared.IntentUtils
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.actions.QuickActionSection
import com.obsarix.shared.customviews.EmptyView
import com.obsarix.shared.customviews.PartialVisiblePageTransform
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.isNotNull
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.setDisabled
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.toPx
import com.obsarix.shared.extensions.todo
import com.obsarix.statements.adapter.HomeStatementsAdapter
import com.obsarix.statements.model.StatementsState
import com.obsarix.statements.model.TransactionListItem
import com.obsarix.tooltip.TooltipBalloon
import com.obsarix.transactions.ui.transactiondetails.TransactionDetailsActivity
import com.obsarix.utils.getAttributeId
import com.obsarix.viewbinding.FragmentViewBindingDelegate
import com.obsarix.viewbinding.LifecycleRunnable
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.nontransactional.types.OperationType
import com.pelravik.mpesa.ethiopiacore.home.EtHomeMiniAppsViewModel
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.R
import com.pelravik.mpesa.orgapp.databinding.FragmentEtOrgHomeBinding
import com.pelravik.mpesa.orgapp.home.balance.AccountTypeColorMapper
import com.pelravik.mpesa.orgapp.home.balance.BalanceUpdateStatus
import com.pelravik.mpesa.orgapp.home.balance.EtOrgAccountBalance
import com.pelravik.mpesa.orgapp.home.balance.EtOrgAccountsViewModel
import com.pelravik.mpesa.orgapp.home.balance.EtOrgBalanceListener
import com.pelravik.mpesa.orgapp.home.balance.EtOrgHomeBalanceAdapter
import com.pelravik.mpesa.orgapp.miniapps.MiniAppsSDKWrapper
import guard.RuntimeStandIn
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import kotlin.Lazy
import kotlin.Pair
import kotlin.properties.Delegates
import kotlin.reflect.KProperty
import loader.HiddenClassLoader
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import reflection.ReflectionLoader

/**
 * Implements IToastEvent so the host can show and hide this fragment's own errorToast view through
 * onShowToast and hideToast; every view is reached through binding, which binds the layout that
 * onCreateView inflates.
 */
class EtOrgHomeFragment : Fragment(), IToastEvent {
    // ViewBinding
    private val binding by viewBinding(FragmentEtOrgHomeBinding::bind)

    // Adapters
    private var servicesAdapter: HomeMiniAppsServicesAdapter? = null
    /**
     * Placeholder grid shown while mini apps load; setupMiniApps creates it with the view model's
     * services limit as its item count and puts it on the shimmer recycler view.
     */
    private var shimmerAdapter: HomeMiniAppsShimmerAdapter? = null
    /**
     * Created in onViewCreated with an AccountTypeColorMapper and a listener that forwards warning
     * and balance taps to accountViewModel; submitBalances fills it, and it stays null until the
     * view has been created.
     */
    private var balanceAdapter: EtOrgHomeBalanceAdapter? = null

    // ViewModels
    // Named apart from getViewModel() below, the checked accessor of the fragment's own instance.
    @get:JvmName("getSharedViewModel")
    private val viewModel: EtOrgHomeViewModel by activityViewModel()
    /**
     * Fragment-scoped androidx view model; onResume notifies it and onQuickAction passes it the
     * chosen quick action together with a context.
     */
    private val orgHomeViewModel: OrgHomeViewModel by viewModels()
    /**
     * Koin-injected instance, a separate property from the miniAppsViewModel delegate below; only
     * onMiniAppClicked uses this one.
     */
    private val etHomeMiniAppsViewModel: EtHomeMiniAppsViewModel by inject()
    /**
     * Assigned in setupViews before setUpStatements registers the configuration observer that
     * calls updateConfiguration on it, so that observer finds it set.
     */
    private var homeStatementsAdapter: HomeStatementsAdapter by viewWiredSingleDelegate()
    /**
     * The statements source most of the fragment observes: list state, errors, pull-to-refresh
     * state, analytics, transaction clicks and slide changes from the balance pager all go through
     * this injected instance.
     */
    private val statementsViewModel: EtOrgHomeStatementsViewModel by inject()
    /**
     * Injected announcements source; observeAnnouncements subscribes to its list, open, analytics
     * and offline-mode streams, and the announcement click, dismiss and open helpers call back
     * into it.
     */
    private val announcementsViewModel: AnnouncementsViewModel by inject()

    // Listeners & Tooltip
    private var homeActionListener: HomeActionListener? = null
    private var actionClickListener: IOnHomeActionClicked? = null
    private var tooltip: TooltipBalloon? = null
    private var animatorSet: AnimatorSet? = null
    /**
     * Set in onAttach from the host; showToast, showErrorToast and showOfflineModeUnavailableToast
     * send their toasts here, and while it is null those calls do nothing because of the safe
     * call.
     */
    private var toastEvents: IHomeToastEvents? = null

    /**
     * Overrides no method of OnPageChangeCallback, so its callbacks keep the default empty bodies;
     * onResume registers it on the balance pager and onPause removes it again.
     */
    private val balanceOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
    }

    /**
     * Builds the statements section: empty-view texts and margins, the see-all and retry actions,
     * then one observer per statements LiveData; setupViews calls it right after
     * homeStatementsAdapter is assigned.
     */
    @Suppress("UNCHECKED_CAST")
    private fun setUpStatements() {
        val noDataAvailable: CustomEtHomeStatementsEmptyViewBinding = binding.statementsContainer.noDataAvailable
        noDataAvailable.emptyViewTitle.setText(R.string.statements_empty_view_title)
        noDataAvailable.emptyViewDescription.setText(R.string.statements_empty_view_description)
        // Margins are only applied when the empty view's layout params support margins; with any
        // other params type the cast yields null and the margins are left as laid out.
        val params = noDataAvailable.emptyViewRoot.layoutParams as? ViewGroup.MarginLayoutParams
        if (params != null) {
            // Converts 10dp to pixels with the screen density, truncating: at density 2.625 that
            // is 26.25, so both margins become 26 px.
            val margin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10.0f,
                context?.resources?.displayMetrics,
            ).toInt()
            params.topMargin = margin
            params.bottomMargin = margin
        }

        val transactionsButton: TextView = binding.statementsContainer.sectionHeader.transactionsButton
        // See-all hands the decision to the view model; the screen opens later through the
        // openStatementsScreen observer registered below.
        transactionsButton.setSingleClickListener {
            statementsViewModel.onSeeAllTransactionsClicked()
        }
        // The error view's action asks the view model to load the statements again; the new state
        // reaches the screen through the state observer.
        binding.statementsContainer.statementsErrorView.errorView.setAction {
            statementsViewModel.retry()
        }

        // Observer classes are resolved reflectively and cached by key; a failure rethrows its cause.
        val statements = statementsViewModel.statements
        // The constructor is resolved once and kept in ReflectionCache under key 1470434799; each
        // call then builds a new observer with the fragment as its only argument. The catch
        // rethrows the cause, so an InvocationTargetException from newInstance surfaces as the
        // constructor's own exception.
        val statementsObserver = try {
            var constructor = ReflectionCache.cache[1470434799]
            if (constructor == null) {
                val keyChar = (KeyEvent.getDeadChar(0, 0) + 18027).toChar()
                val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val pointLength = PointF.length(0.0f, 0.0f)
                constructor = (ReflectionCache.resolveClass(
                    keyChar,
                    55 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1),
                    40471 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                ReflectionCache.cache[1470434799] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The cast to (Any?) -> Unit only checks at run time that the object is a Function1; the
        // parameter type is erased, so a value of the wrong type fails inside the observer when it
        // fires.
        nonNullObserve(statements, statementsObserver as (Any?) -> Unit)

        val analyticsEvent = statementsViewModel.analyticsEvent
        // Same lookup pattern as above with its own cache key, 25468207; the resolved class must
        // declare a constructor taking a single Any.
        val analyticsObserver = try {
            var constructor = ReflectionCache.cache[25468207]
            if (constructor == null) {
                constructor = (ReflectionCache.resolveClass(
                    (Color.red(0) + 47794).toChar(),
                    Color.argb(0, 0, 0, 0) + 78,
                    40525 - ExpandableListView.getPackedPositionChild(0L),
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                ReflectionCache.cache[25468207] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        nonNullObserve(analyticsEvent, analyticsObserver as (Any?) -> Unit)

        val errorState = statementsViewModel.errorState
        // requireActivity throws IllegalStateException when the fragment is not attached; the
        // activity is needed because CommonErrorHandlingObserver takes it alongside the
        // reflectively built handler.
        val activity = requireActivity()
        // Cache key 769109662; the instance built here is not observed directly but wrapped by
        // CommonErrorHandlingObserver below.
        val errorHandler = try {
            var constructor = ReflectionCache.cache[769109662]
            if (constructor == null) {
                val keyChar = ((ViewConfiguration.getEdgeSlop() shr 16) + 30823).toChar()
                val length = 54 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                constructor = (ReflectionCache.resolveClass(
                    keyChar,
                    length,
                    40605 - globalActionKeyTimeout.compareTo(0L),
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                ReflectionCache.cache[769109662] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        observe(errorState, CommonErrorHandlingObserver(activity, errorHandler as (Any?) -> Unit))

        // Starts the statements screen first and only then reports it opened, so the view model
        // learns of the navigation after the activity has been started.
        nonNullObserve(statementsViewModel.openStatementsScreen) {
            startStatementsActivity(it)
            statementsViewModel.onStatementsScreenOpened()
        }

        val statementsStateEvent = statementsViewModel.statementsStateEvent
        // Observer for the statements state stream, cache key -1548869948; the state it receives
        // is rendered elsewhere in this class, for example by renderStatementsState.
        val statementsStateObserver = try {
            var constructor = ReflectionCache.cache[-1548869948]
            if (constructor == null) {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val keyChar = (9922 - zoomControlsTimeout.compareTo(0L)).toChar()
                val length = 56 - ExpandableListView.getPackedPositionChild(0L)
                val elapsedCpuTime = Process.getElapsedCpuTime()
                constructor = (ReflectionCache.resolveClass(
                    keyChar,
                    length,
                    elapsedCpuTime.compareTo(0L) + 40657,
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                ReflectionCache.cache[-1548869948] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        nonNullObserve(statementsStateEvent, statementsStateObserver as (Any?) -> Unit)

        val statementsErrorToastState = statementsViewModel.statementsErrorToastState
        // Observer for the statements error toast stream, cache key -1803702362, built like the
        // others with the fragment as constructor argument.
        val statementsErrorToastObserver = try {
            var constructor = ReflectionCache.cache[-1803702362]
            if (constructor == null) {
                val keyChar = (TextUtils.indexOf("", "", 0, 0) + 34530).toChar()
                val length = -16777135 - Color.rgb(0, 0, 0)
                val uptimeMillis = SystemClock.uptimeMillis()
                constructor = (ReflectionCache.resolveClass(
                    keyChar,
                    length,
                    uptimeMillis.compareTo(0L) + 40714,
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                ReflectionCache.cache[-1803702362] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        nonNullObserve(statementsErrorToastState, statementsErrorToastObserver as (Any?) -> Unit)

        // Passes each new list configuration straight to the adapter set in setupViews.
        nonNullObserve(statementsViewModel.onStatementsListConfiguration) {
            homeStatementsAdapter.updateConfiguration(it)
        }
    }

    /**
     * Logs the app at verbose level, then hands it to the injected etHomeMiniAppsViewModel rather
     * than the miniAppsViewModel delegate that setupMiniApps observes.
     */
    internal fun onMiniAppClicked(app: MiniApp) {
        L.v("OnMiniApp Clicked: $app")
        etHomeMiniAppsViewModel.onMiniAppClicked(app)
    }

    /**
     * Forwards the tapped announcement to the announcements view model; the open itself arrives
     * later through onOpenAnnouncement.
     */
    private fun onAnnouncementClicked(announcement: Announcement) {
        announcementsViewModel.onAnnouncementClick(announcement)
    }

    /**
     * Koin view model created with an empty parameter list; the balance adapter's listener and
     * nothing else in this file talks to it.
     */
    private val accountViewModel: EtOrgAccountsViewModel by viewModel(parameters = { parametersOf() })
    private val quickActionsViewModel: OrgQuickActionsViewModel by viewModel()
    private val miniAppsViewModel: EtHomeMiniAppsViewModel by viewModel()
    /**
     * A third EtOrgHomeStatementsViewModel property, this one from Koin's viewModel delegate, next
     * to the injected statementsViewModel and the ViewModelProvider-based homeStatementsViewModel.
     */
    private val pullToRefreshViewModel: EtOrgHomeStatementsViewModel by viewModel()

    /**
     * Created on first access with this fragment as its argument.
     */
    private val homeBalanceTabCoordinator by lazy {
        HomeBalanceTabCoordinator(this)
    }

    /**
     * Delegates.notNull: reading it before something assigns it throws IllegalStateException.
     */
    private var integrationComponent: IntegrationComponent by Delegates.notNull()

    // The binding factory is resolved reflectively from a generated holder class
    @Suppress("UNCHECKED_CAST")
    private val featureFlags: FeatureFlags by inject()

    /**
     * Built through the default androidx provider scoped to this fragment, so it survives
     * configuration changes with the fragment's ViewModelStore.
     */
    private val homeStatementsViewModel: EtOrgHomeStatementsViewModel by lazy {
        ViewModelProvider(this)[EtOrgHomeStatementsViewModel::class.java]
    }

    /**
     * Created when the fragment is constructed but resolved only when getViewModel reads its value
     * on its last line.
     */
    private val viewModelDelegate: Lazy<EtOrgHomeViewModel> = viewModel()
    /**
     * lateinit: reading any of these three before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var homeViewModelDelegate: Lazy<*>
    private lateinit var balanceViewModelDelegate: Lazy<*>
    private lateinit var transactionsViewModelDelegate: Lazy<*>
    // Refreshes the reflectively held runtime state when it is missing or stale, runs its
    // consistency check, then returns the lazily created view model.
    private fun getViewModel(): EtOrgHomeViewModel {
        // Two mod-128 counters step each other: with flowSeed 0, entryStep is 81 so flowState
        // becomes 81, then nextStep is 122 so flowSeed becomes 122.
        val entryStep = flowSeed + 81
        flowState = entryStep % 128
        val entryState = flowState
        val nextStep = entryState + 41
        flowSeed = nextStep % 128
        // The byte table whose entries at indexes 7, 19 and 20 supply the key, shift and offset
        // for every decodeStringA call in this method.
        val bs = encodedStringsA
        // The saved state is stale when no stamp exists yet or when the stamp is too old; the
        // result picks between reusing the saved state and building a new one.
        val stateIsStale = try {
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val classKey = (java.lang.Long.signum(elapsedRealtimeNanos) - 1).toChar()
            val classIndex = 43 - Drawable.resolveOpacity(0, 0)
            val elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos()
            val holderClass = ReflectionLoader.resolveClass(
                classKey,
                classIndex,
                java.lang.Long.signum(elapsedRealtimeNanos1) + 516
            ) as Class<*>
            // The stamp field name is decoded with a negated key byte, unlike the state field name
            // below, which passes the table entries in another order.
            val stampKey = bs[7]
            val stampShift = bs[19]
            val stampFieldName = arrayOfNulls<Any>(1)
            decodeStringA((-stampKey).toByte(), stampKey.toShort(), stampShift, stampFieldName)
            // getLong(null) reads a static long field; it throws if the field is missing or not
            // static, and that is turned into the RuntimeException below.
            val savedStamp = holderClass.getField(stampFieldName[0] as String).getLong(null)
            // A stamp of -1 means nothing has been saved yet, so the state counts as stale without
            // calling the clock-like method.
            if (savedStamp == -1L) {
                true
            } else {
                val stampClassName = arrayOfNulls<Any>(1)
                decryptString(
                    byteArrayOf(1, 1, 0, 0, 1, 0, 1, 0, 1, 0, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 0, 0),
                    false,
                    intArrayOf(0, 22, 0, 0),
                    stampClassName
                )
                val stampClass = Class.forName(stampClassName[0] as String)
                val stampMethodName = arrayOfNulls<Any>(1)
                decryptString(
                    byteArrayOf(1, 0, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1, 1, 1, 1),
                    true,
                    intArrayOf(22, 15, 0, 0),
                    stampMethodName
                )
                // Stale when the saved stamp plus 1925 is below the method's current value: saved
                // 10000 and current 12000 gives 11925 < 12000, so stale; current 11900 would keep
                // the saved state.
                savedStamp + 1925L < (stampClass.getDeclaredMethod(stampMethodName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            // Any failure in this lookup is replaced by a RuntimeException with no message or
            // cause.
            throw RuntimeException()
        }
        val state: Array<Any?>
        // Fresh stamp: reuse the state array already stored in the holder class's static field.
        if (!stateIsStale) {
            val holderClass = ReflectionLoader.resolveClass(
                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                43 - (ViewConfiguration.getTouchSlop() shr 8),
                517 - Drawable.resolveOpacity(0, 0)
            ) as Class<*>
            val stateFieldName = arrayOfNulls<Any>(1)
            decodeStringA(bs[20], bs[19].toShort(), bs[7], stateFieldName)
            // get(null) reads the static state field saved by an earlier call on the stale path.
            val savedState = holderClass.getField(stateFieldName[0] as String).get(null)
            // Passes the saved state through getEntries(Array, int, int) with -667353762 and 0;
            // the array it returns becomes the state checked below.
            state = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = -667353762
                args[0] = savedState
                // Method cache key 859386865 is shared with the two later getEntries lookups;
                // whichever site runs first resolves and stores the method, and the others reuse
                // it regardless of their own class arguments.
                var method = ReflectionLoader.methodCache.get(859386865)
                if (method == null) {
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    method = (ReflectionLoader.resolveClass(
                        ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 14656).toChar(),
                        12 - TextUtils.indexOf("", "", 0),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1954
                    ) as Class<*>).getMethod(
                        "getEntries",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionLoader.methodCache.put(859386865, method)
                }
                (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // Stale path: builds a new state from a Context, a key derived from this fragment and
            // two constants, then saves both the state and a new stamp.
            val providerClassName = arrayOfNulls<Any>(1)
            decryptString(
                byteArrayOf(1, 1, 0, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 0, 0, 1, 1, 0, 1, 0, 1, 0, 0, 1),
                true,
                intArrayOf(37, 26, 173, 0),
                providerClassName
            )
            val providerClass = Class.forName(providerClassName[0] as String)
            val providerMethodName = arrayOfNulls<Any>(1)
            decryptString(
                byteArrayOf(0, 1, 0, 1, 1, 0, 0, 1, 0, 0, 1, 1, 0, 1, 1, 0, 1, 0),
                true,
                intArrayOf(63, 18, 0, 0),
                providerMethodName
            )
            // The context comes from a static no-argument method; if it returns null the null is
            // passed on as the first init argument.
            var context = providerClass.getMethod(providerMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                val contextStep = flowState + 55
                flowSeed = contextStep % 128
                if (contextStep % 2 == 0) {
                    context.applicationContext
                    throw NullPointerException()
                }
                // Switches to the application context so the state does not hold on to an
                // activity.
                context = context.applicationContext
            }
            val keyClassName = arrayOfNulls<Any>(1)
            decryptString(
                byteArrayOf(0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0, 1, 1, 1, 1, 1),
                false,
                intArrayOf(81, 16, 0, 11),
                keyClassName
            )
            val keyClass = Class.forName(keyClassName[0] as String)
            val keyMethodName = arrayOfNulls<Any>(1)
            decryptString(
                byteArrayOf(1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1),
                false,
                intArrayOf(97, 16, 194, 0),
                keyMethodName
            )
            // The int key is computed by a static method that receives this fragment.
            val fragmentKey = keyClass.getMethod(keyMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            // The init call takes (Context, int, int, int) and returns the state array; -667353762
            // is the same constant the fresh path passes to getEntries.
            state = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = -667353762
                args[2] = 0
                args[1] = fragmentKey
                args[0] = context
                val gs = encodedStringsG
                val classKey = gs[63]
                val classShift = gs[69]
                val classOffset = gs[26].toShort()
                val initClassName = arrayOfNulls<Any>(1)
                decodeStringG(classKey.toShort(), classShift.toShort(), classOffset.toInt(), initClassName)
                val initClass = Class.forName(initClassName[0] as String)
                val methodKey = gs[65]
                val methodOffset = gs[24].toShort()
                val initMethodName = arrayOfNulls<Any>(1)
                decodeStringG(methodKey.toShort(), 101.toShort(), methodOffset.toInt(), initMethodName)
                initClass.getMethod(
                    initMethodName[0] as String,
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Stores the new state in the same static field the fresh path reads, so later calls
            // within the stamp window reuse it.
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val holderClass = ReflectionLoader.resolveClass(
                (1 - java.lang.Long.signum(zoomControlsTimeout)).toChar(),
                43 - View.combineMeasuredStates(0, 0),
                KeyEvent.keyCodeFromString("") + 517
            ) as Class<*>
            val stateFieldName = arrayOfNulls<Any>(1)
            decodeStringA(bs[20], bs[19].toShort(), bs[7], stateFieldName)
            holderClass.getField(stateFieldName[0] as String).set(null, state)
            // Takes a new stamp from the same method the stale check compares against; any failure
            // again becomes a bare RuntimeException.
            val stamp: Long = try {
                val stampClassName = arrayOfNulls<Any>(1)
                decryptString(
                    byteArrayOf(1, 1, 0, 0, 1, 0, 1, 0, 1, 0, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 0, 0),
                    false,
                    intArrayOf(0, 22, 0, 0),
                    stampClassName
                )
                val stampClass = Class.forName(stampClassName[0] as String)
                val stampMethodName = arrayOfNulls<Any>(1)
                decryptString(
                    byteArrayOf(1, 0, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1, 1, 1, 1),
                    true,
                    intArrayOf(22, 15, 0, 0),
                    stampMethodName
                )
                stampClass.getDeclaredMethod(stampMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampHolderClass = ReflectionLoader.resolveClass(
                TextUtils.indexOf("", "", 0, 0).toChar(),
                43 - Color.argb(0, 0, 0, 0),
                (ViewConfiguration.getLongPressTimeout() shr 16) + 517
            ) as Class<*>
            val stampKey = bs[7]
            val stampShift = bs[19]
            val stampFieldName = arrayOfNulls<Any>(1)
            decodeStringA((-stampKey).toByte(), stampKey.toShort(), stampShift, stampFieldName)
            // Writing the stamp last means that if anything above throws, the old stamp stays and
            // the next call rebuilds the state again.
            stampHolderClass.getField(stampFieldName[0] as String).set(null, stamp)
        }
        // Both entries are IntArrays; the state passes the check when the first element of entry 0
        // equals the first element of entry 1.
        val storedCheck = (state[1] as IntArray)[0]
        val currentCheck = (state[0] as IntArray)[0]
        if (currentCheck == storedCheck) {
            // Entry 4 holds the token passed as the middle argument to getEntries.
            val token = (state[4] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = token
                args[0] = state
                // Same cache key as the fresh-path lookup, so the Method resolved there is reused
                // here.
                var method = ReflectionLoader.methodCache.get(859386865)
                if (method == null) {
                    val classKey = (14656 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                    val classIndex = 12 - ExpandableListView.getPackedPositionGroup(0L)
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    method = (ReflectionLoader.resolveClass(
                        classKey,
                        classIndex,
                        java.lang.Long.signum(elapsedRealtimeNanos) + 1953
                    ) as Class<*>).getMethod(
                        "getEntries",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionLoader.methodCache.put(859386865, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Counter step on the matching path only: with flowState 81, exitStep is 192, so
            // flowSeed becomes 64.
            val exitStep = flowState + 111
            flowSeed = exitStep % 128
        } else {
            // Mismatch path: collects the results of two single-argument calls on the state,
            // reports the difference, then makes the same getEntries call as the matching path.
            val list: MutableList<Any?> = ArrayList()
            val first = try {
                val args = arrayOf<Any?>(state)
                // Key 371158913 holds a method taking only the state array.
                var method = ReflectionLoader.methodCache.get(371158913)
                if (method == null) {
                    method = (ReflectionLoader.resolveClass(
                        ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 14656).toChar(),
                        12 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        1953 - TextUtils.indexOf("", '0', 0)
                    ) as Class<*>).getMethod("UtilityPaymentFeatureType", Array<Any>::class.java)
                    ReflectionLoader.methodCache.put(371158913, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            list.add(first)
            val second = try {
                val args = arrayOf<Any?>(state)
                // Its own key, 1320248017, because this getEntries overload takes only the array
                // and differs from the three-argument one cached under 859386865.
                var method = ReflectionLoader.methodCache.get(1320248017)
                if (method == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    method = (ReflectionLoader.resolveClass(
                        (java.lang.Long.signum(globalActionKeyTimeout) + 14655).toChar(),
                        12 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        1954 - TextUtils.getTrimmedLength("")
                    ) as Class<*>).getMethod("getEntries", Array<Any>::class.java)
                    ReflectionLoader.methodCache.put(1320248017, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            list.add(second)
            // XOR of the two check values, sign-extended to a Long, then XORed with the constant.
            // The constant's low 32 bits are zero, so stored 6 and current 3 leave 5 in the low
            // half; a negative XOR sets every upper bit before the constant flips some back.
            val mixed = (storedCheck xor currentCheck).toLong() xor 0xfe4e06be00000000uL.toLong()
            val mismatchStep = flowSeed + 113
            flowState = mismatchStep % 128
            // The reporting method takes two longs: the mixed value and -28440906.
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = -28440906L
                args[0] = mixed
                val gs = encodedStringsG
                val classKey = gs[83]
                val classShift = gs[127]
                val classOffset = (gs[231] - 1).toShort()
                val mismatchClassName = arrayOfNulls<Any>(1)
                decodeStringG(classKey.toShort(), classShift.toShort(), classOffset.toInt(), mismatchClassName)
                val mismatchClass = Class.forName(mismatchClassName[0] as String)
                val methodKey = gs[34]
                val methodShift = (gs[1] - 1).toByte()
                val mismatchMethodName = arrayOfNulls<Any>(1)
                decodeStringG(methodKey.toShort(), methodShift.toShort(), 140, mismatchMethodName)
                mismatchClass.getMethod(
                    mismatchMethodName[0] as String,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Ends with the same getEntries call as the matching path, so both branches leave the
            // state processed the same way before the view model is returned.
            val token = (state[4] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = token
                args[0] = state
                var method = ReflectionLoader.methodCache.get(859386865)
                if (method == null) {
                    val classKey = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 14656).toChar()
                    val length = PointF.length(0.0f, 0.0f)
                    method = (ReflectionLoader.resolveClass(
                        classKey,
                        12 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 1954
                    ) as Class<*>).getMethod(
                        "getEntries",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionLoader.methodCache.put(859386865, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Returns the fragment-scoped view model; the checks above run again on every call.
        return viewModelDelegate.value
    }

    // The balance view model is given the message it shows while offline
    private val accountsLazy = viewModel<EtOrgAccountsViewModel> {
        createParameters()
    }

    /**
     * Resolves the lazy on each read; loadContent, refreshBalance, refreshAll, onResume,
     * onProfileSelected and the offline toast all read it.
     */
    private val accountsViewModel: EtOrgAccountsViewModel
        get() = accountsLazy.value

    private val announcementsLazy = viewModel<AnnouncementsViewModel>()

    /**
     * Built once on first use, so the empty view's visibility is checked only then. Fades the
     * shimmer in over 250 ms, shows it when the set starts and hides the empty view when it ends.
     */
    private val loadingAnimation: AnimatorSet by lazy {
        AnimatorSet().apply {
            val container = binding.homeMiniAppServicesContainer
            if (container.miniAppsServicesEmptyView.isVisible) {
                ObjectAnimator.ofFloat(container.miniAppsServicesEmptyView, View.ALPHA, 1.0f, 0.0f)
            }
            ObjectAnimator.ofFloat(container.servicesShimmering, View.ALPHA, 0.0f, 1.0f)
            duration = 250L
            doOnStart {
                container.servicesShimmering.isVisible = true
            }
            doOnEnd {
                container.miniAppsServicesEmptyView.isVisible = false
            }
        }
    }

    /**
     * Reverse of loadingAnimation: shows the empty view on start, fades it in and the shimmer out
     * over 250 ms, and hides the shimmer at the end; also built once and reused.
     */
    private val errorAnimation: AnimatorSet by lazy {
        AnimatorSet().apply {
            val container = binding.homeMiniAppServicesContainer
            ObjectAnimator.ofFloat(container.miniAppsServicesEmptyView, View.ALPHA, 0.0f, 1.0f)
            ObjectAnimator.ofFloat(container.servicesShimmering, View.ALPHA, 1.0f, 0.0f)
            duration = 250L
            doOnStart {
                container.miniAppsServicesEmptyView.isVisible = true
            }
            doOnEnd {
                container.servicesShimmering.isVisible = false
            }
        }
    }

    private var activeAnimation: AnimatorSet? = null

    // The home view model is shared with the hosting activity
    private val homeViewModel: HomeViewModel by lazy {
        (ViewModelProvider(requireActivity())
            .get(TypeQualifier(HomeViewModel::class).value, ViewModel::class.java) as HomeViewModel?)
            ?: throw RuntimeException("This fragment must be" +
                " contained in a Activity that implements HomeViewModel")
    }
    /**
     * Injected wrapper of the mini-apps SDK; openMiniApp uses miniAppsWrapper instead.
     */
    private val miniAppsSdkWrapper by inject<MiniAppsSDKWrapper>()
    private var actionClickedListener: IOnHomeActionClicked? = null
    /**
     * A getter, so every read builds a new AnimatorSet: it fades the shimmer out over 250 ms and
     * sets it GONE when the set ends.
     */
    private val successAnimation: AnimatorSet
        get() = AnimatorSet().apply {
            val homeMiniAppServicesContainer: CustomMpesaHomeMiniAppServicesViewBinding =
                binding.homeMiniAppServicesContainer
            val miniAppsServicesEmptyView: EmptyView = homeMiniAppServicesContainer.miniAppsServicesEmptyView
            if (miniAppsServicesEmptyView.visibility == View.VISIBLE) {
                ObjectAnimator.ofFloat(homeMiniAppServicesContainer.miniAppsServicesEmptyView, View.ALPHA, 1.0f, 0.0f)
            }
            ObjectAnimator.ofFloat(homeMiniAppServicesContainer.servicesShimmering, View.ALPHA, 1.0f, 0.0f)
            duration = 250L
            doOnEnd {
                homeMiniAppServicesContainer.servicesShimmering.visibility = View.GONE
            }
        }

    /**
     * Both toastEvents and homeActionListener must come from the host context; either missing
     * throws ClassCastException naming the context.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        toastEvents = context as? IHomeToastEvents
        if (toastEvents == null) {
            throw ClassCastException("$context must implement IHomeToastEvents")
        }

        // Optional: the host may or may not handle home action clicks.
        actionClickedListener = context as? IOnHomeActionClicked
        // Required, unlike actionClickedListener above, which stays null when the host does not
        // implement IOnHomeActionClicked.
        homeActionListener = context as? HomeActionListener
        if (homeActionListener == null) {
            throw ClassCastException("$context must implement HomeActionListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_et_org_home, container, false)
    }

    private var miniAppsShimmerAdapter: HomeMiniAppsShimmerAdapter? = null

    // Most observers are classes loaded through HiddenClassLoader; their constructors are cached by key.
    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The shared view model's analytics screen observed through a reflectively built observer
        // cached under -1919552742.
        val analyticsScreen = viewModel.getAnalyticsScreen()
        val analyticsScreenObserver = try {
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
            throw e.cause ?: e
        }
        nonNullObserve(analyticsScreen, analyticsScreenObserver as (Any?) -> Unit)

        // The balance pager is configured before setupViews and before the observers that fill it
        // are registered.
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
        // The listener forwards warning taps, with the balance status and the tapped view, and
        // balance taps to accountViewModel.
        balanceAdapter = EtOrgHomeBalanceAdapter(mapper, listener)
        balanceViewPager.adapter = balanceAdapter
        // Keeps one page on each side of the current one built, so neighbouring balance cards are
        // ready when the page transformer shows them partly.
        balanceViewPager.offscreenPageLimit = 1
        val dimension = balanceViewPager.resources.getDimension(R.dimen.dimen_24)
        val marginPx = balanceViewPager.resources.getDimension(R.dimen.dimen_2).toInt()
        // Lets adjacent pages show partly, using the 24dp dimension and a 2dp margin in pixels; at
        // density 3 that margin is 6 px.
        balanceViewPager.setPageTransformer(PartialVisiblePageTransform(dimension, 1.0f) { marginPx })
        // attach() throws if the pager has no adapter, so it must follow the adapter assignment;
        // the empty configuration leaves the indicator tabs blank.
        TabLayoutMediator(binding.balanceViewPagerIndicator, binding.balanceViewPager) { _, _ -> }.attach()
        // Sets up the statements, mini apps, QR and announcements sections before the remaining
        // observers are registered.
        setupViews()

        // Only the section is forwarded; the clicked view and label line count are ignored.
        binding.quickActions.setOnActionClickListener(object : OnActionClickListener {
            override fun onActionClicked(action: QuickActionSection, clickedView: View, labelLineCount: Int) {
                quickActionsViewModel.onActionClicked(action)
            }
        })

        // Whether the header shows comes from the shared view model; its observer is cached under
        // -1523819129.
        val showHeader = viewModel.showHeader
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

        // The dispatch call with this key pair is cast to EtOrgAccountsViewModel, the same pair
        // accountsViewModel() passes to varargApply; its balance list is then observed.
        val etOrgAccountBalanceList = (dispatch(arrayOf(this), -71545263, 71545267,
            System.identityHashCode(this)) as EtOrgAccountsViewModel).getEtOrgAccountBalanceList()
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

        // Refreshing flag from the same accounts view model, observed through the constructor
        // cached under 432091196.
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

        // Offline mode comes from the activity-scoped HomeViewModel, so every fragment sharing
        // that activity sees the same value.
        val offlineMode = homeViewModel.offlineMode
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
        // The LiveData's value is ignored here; showOfflineModeBalanceRefreshedToast reads the
        // current value again.
        nonNullObserve((dispatch(arrayOf(this), -71545263, 71545267,
            System.identityHashCode(this)) as EtOrgAccountsViewModel).offlineModeBalanceRefreshedToast) {
            showOfflineModeBalanceRefreshedToast()
        }

        // Tooltip status for the balance cards; onTooltipStatus shows or dismisses the
        // balance-outdated tooltip from the same kind of value.
        val tooltipStatus = (dispatch(arrayOf(this), -71545263, 71545267,
            System.identityHashCode(this)) as EtOrgAccountsViewModel).getTooltipStatus()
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
        // This key pair is cast to OrgQuickActionsViewModel, the same pair quickActionsViewModel()
        // uses; its list is shown in the quick-actions view.
        nonNullObserve((dispatch(arrayOf(this), -22450509, 22450520,
            System.identityHashCode(this)) as OrgQuickActionsViewModel).quickActions) {
            showQuickActions(it)
        }

        // Section chosen for the bottom sheet, observed through the constructor cached under
        // 1737366982.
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
        // A greyed-out quick action only triggers the offline-unavailable toast.
        nonNullObserve((dispatch(arrayOf(this), -22450509, 22450520,
            System.identityHashCode(this)) as OrgQuickActionsViewModel).quickActionGreyedOut) {
            setQuickActionGreyedOut(it)
        }

        // Transaction detail requests from the statements list, cache key 1290922767.
        val openTransactionDetails = statementsViewModel.openTransactionDetails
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

        // Pull-to-refresh state from the statements view model; handlePullToRefresh maps that enum
        // onto the swipe layout.
        val pullToRefreshState = statementsViewModel.pullToRefreshState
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
        // The colour is a theme attribute resolved to a resource id, so the spinner follows the
        // current theme.
        swipeRefreshLayout.setColorSchemeResources(getAttributeId(R.attr.pullToRefreshColor))
        val context = requireContext()
        // The spinner stops 48dp down, converted to pixels for this context: 144 px at density 3.
        swipeRefreshLayout.setProgressViewEndTarget(false, 48.toPx(context).toInt())
        // A swipe goes through refreshHome, the companion's varargApply entry with key pair
        // -914416430/914416431.
        swipeRefreshLayout.setOnRefreshListener { refreshHome(this) }

        // Intents the shared view model asks the fragment to start, cache key 481609311.
        val startIntent = viewModel.startIntent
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
        // Coming-soon and search requests need no value, so the emitted item is ignored.
        nonNullObserve(viewModel.showToDo) { showToDo() }
        nonNullObserve(viewModel.startSearchFlow) { startSearchFlow() }

        // Show or hide commands for the hide-balance tooltip, cache key 959213900.
        val showHideBalanceTooltip = viewModel.showHideBalanceTooltip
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
        // Each new profile position goes through onProfileSelected, which refreshes every section
        // for that profile.
        nonNullObserve(viewModel.getOnProfilePositionChanged()) { onProfileSelected(it) }

        // Top bar actions from the shared view model, cache key -907915915.
        val topBarActions = viewModel.topBarActions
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
        // observe, not nonNullObserve, is used here; the count handler onUnreadNotificationCount
        // takes Int? and ignores null.
        observe(unreadNotificationCount, unreadNotificationCountObserver as (Any?) -> Unit)

        // Same key pair as reloadBalances, run after every observer above is in place.
        dispatch(arrayOf(this), -1612093291, 1612093296, System.identityHashCode(this))
        // The pager callback is attached only after the statements section exists, because it
        // reports slides to statementsViewModel.
        setupListeners()
        // The first balance request comes last, so every observer is registered before any result
        // arrives.
        loadContent()
    }

    /* ---------------------------------------------------------------------
       DELEGATES
       --------------------------------------------------------------------- */

    /* ---------------------------------------------------------------------
       ADAPTERS
       --------------------------------------------------------------------- */

    private val balanceCallback = object : ViewPager2.OnPageChangeCallback() {
        // onPageScrolled fires on every scroll frame with the index of the first visible page, so
        // the statements view model may get the same position many times during one swipe.
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            statementsViewModel.onSlideChanged(position)
        }
    }

    /* ---------------------------------------------------------------------
       QUICK ACTIONS
       --------------------------------------------------------------------- */

    @Suppress("UNCHECKED_CAST")
    private fun showQuickActions(quickActions: List<*>) {
        // The list is cast without checking its elements; the element type is erased at run time,
        // so a wrong list fails only inside the view.
        binding.quickActions.setQuickActions(quickActions as List<Nothing>)
    }

    // The bottom sheet of a quick-action section (the quick-actions view model's showBottomSheet).
    private fun showQuickActions(quickActionsSection: QuickActionSection) {
        // The builder gets the section's title, primary and secondary sub-actions and an options
        // callback that goes to the companion's onQuickOptionsAction.
        QuickActionsBottomSheet.Builder().apply {
            setTitle(TextResource(quickActionsSection.action.title))
            setQuickActions(quickActionsSection.subActions)
            setSubQuickActions(quickActionsSection.secondarySubActions)
            setQuickOptionsAction { action: QuickAction -> onQuickOptionsAction(this@EtOrgHomeFragment, action) }
        }
            .build()
            .show(
                parentFragmentManager,
                "quick_actions_bottom_sheet_$quickActionsSection",
            )
    }

    /* ---------------------------------------------------------------------
       EVENTS
       --------------------------------------------------------------------- */

    private fun showToast(toast: Pair<ToastView.Type, Long>) {
        // Destructures the pair into toast type and delay; nothing happens when toastEvents is
        // null.
        val (type, delay) = toast
        toastEvents?.onShowToast(type, delay)
    }

    private fun onHomeEvent(unit: Unit) {
        handleHomeEvent()
    }

    private fun onHomeCallback() {
        handleHomeCallback()
    }

    private fun onComingSoon(unit: Unit) {
        requireContext().todo()
    }

    private fun onStatementsClicked(unit: Unit) {
        startActivity(OrgStatementsActivity.createIntent(requireContext()))
    }

    // The sections onViewCreated sets up once its observers are registered: the statements list
    // with its adapter, the mini apps, the QR button and the announcements.
    private fun setupViews() {
        // The click lambda passes the tapped transaction to statementsViewModel; setUpStatements
        // must follow this assignment because its configuration observer uses the adapter.
        homeStatementsAdapter = HomeStatementsAdapter { statementsViewModel.onTransactionClicked(it) }
        // statementsAdapter and homeStatementsAdapter refer to the same adapter after this line,
        // until setupStatements replaces statementsAdapter.
        statementsAdapter = homeStatementsAdapter
        binding.statementsContainer.transactionsList.adapter = homeStatementsAdapter
        setUpStatements()
        setupMiniApps()
        setupQrFlow()
        observeAnnouncements()
    }

    // The balance pager reports each slide to the statements, which follow the shown account.
    private fun setupListeners() {
        // Paired with no unregister in this class; onPause removes only
        // balanceOnPageChangeCallback.
        binding.balanceViewPager.registerOnPageChangeCallback(balanceCallback)
    }

    // The first balance request, made once every observer is in place.
    private fun loadContent() {
        // false here against true in refreshBalance and refreshAll, so the first load and the user
        // refreshes pass different flags to the same call.
        accountsViewModel.refreshData(false)
    }

    // The balance refreshed while offline: the toast the accounts view model published.
    private fun showOfflineModeBalanceRefreshedToast() {
        // Reads the value at call time; if it has been cleared to null no toast is shown.
        accountsViewModel.offlineModeBalanceRefreshedToast.value?.let { showToast(it) }
    }

    // A greyed-out quick action is unavailable offline.
    private fun setQuickActionGreyedOut(unit: Unit) {
        showOfflineModeUnavailableToast()
    }

    /**
     * Both helpers below run the handler with Unit, as the matching observers do.
     */
    private fun showToDo() = onComingSoon(Unit)

    // Search opens the statements screen, where transactions are searched and filtered.
    private fun startSearchFlow() = onStatementsClicked(Unit)

    private fun refreshBalance() {
        // The balance refresh used by the companion's refreshClick.
        accountsViewModel.refreshData(true)
    }

    // Bodies that the obfuscation runtime's member table holds (hidden, as for dispatch): not in
    // the source.
    private fun handleHomeEvent(): Unit = hiddenMember("handleHomeEvent")

    private fun handleHomeCallback(): Unit = hiddenMember("handleHomeCallback")

    // Switches the selected profile and lets every section reload for it
    private fun onProfileSelected(position: Int?) {
        // The selector moves first; a null position fails here with NullPointerException from !!.
        binding.profileSelector.setSelectedOption(position!!)
        // Accounts, statements and quick actions reload for the profile and the mini apps re-check
        // availability, then the host is told if it implements IOnHomeActionClicked.
        accountsViewModel.onProfileChanged()
        statementsViewModel.onProfileChanged()
        quickActionsViewModel.onProfileChanged()
        miniAppsViewModel.checkMiniAppsAvailability()
        (activity as? IOnHomeActionClicked)?.onProfileChanged()
    }

    /* ---------------------------------------------------------------------
       MINI APPS
       --------------------------------------------------------------------- */

    private fun setupMiniApps() {
        servicesAdapter = HomeMiniAppsServicesAdapter(ServiceClickListener(this))

        // The shimmer grid shows as many placeholders as the view model's services limit.
        shimmerAdapter = HomeMiniAppsShimmerAdapter(miniAppsViewModel.getHomeMiniAppsServicesLimit())

        binding.homeMiniAppServicesContainer.run {
            miniAppsServicesTitle.setText(TextResource(R.string.homeScreen_bottom_mini_apps))
            miniAppsServicesSeeAllTitle.setText(TextResource(R.string.homeScreen_actions_see_more))
            miniAppsServicesShimmerRecyclerView.run {
                adapter = shimmerAdapter
                // Both grids use three columns, so seven apps fill three rows, the last holding
                // one item.
                layoutManager = GridLayoutManager(requireContext(), 3)
            }
            miniAppsServicesRecyclerView.run {
                adapter = servicesAdapter
                layoutManager = GridLayoutManager(requireContext(), 3)
            }
            miniAppsServicesSeeAllTitle.setSingleClickListener {
                miniAppsViewModel.onMiniAppSeeAllClicked()
            }
        }

        // Availability is requested before the observers below are registered; LiveData still
        // hands each new observer the latest value.
        miniAppsViewModel.checkMiniAppsAvailability()

        nonNullObserve(miniAppsViewModel.miniAppsServicesState, ::onMiniAppServicesAreaState)
        nonNullObserve(miniAppsViewModel.miniAppsContainerState, ::onMiniAppsOfflineModeState)
        nonNullObserve(miniAppsViewModel.miniAppsServicesList, ::onMiniAppServicesList)
        nonNullObserve(miniAppsViewModel.openMiniApp, ::openMiniApp)
        // These handlers are companion lambdas taking the fragment first, so the fragment is
        // passed explicitly.
        nonNullObserve(miniAppsViewModel.onSeeAllClicked) { seeAllServicesClick(this, it) }
        // The event is packed with the fragment into an array because sendAnalytics takes its
        // arguments that way.
        nonNullObserve(miniAppsViewModel.onAnalyticsEvent) { sendAnalytics(arrayOf<Any?>(this, it)) }
        nonNullObserve(miniAppsViewModel.miniAppsOfflineModeToast, ::onOfflineModeToast)
        nonNullObserve(miniAppsViewModel.showMiniAppsSection) { setMiniAppServicesVisible(this, it) }
        nonNullObserve(miniAppsViewModel.onOpenPlayStore) { openPlayStore(this, it) }
    }


    private var onHomeActionClicked: IOnHomeActionClicked? = null
    private var homeToastEvents: IHomeToastEvents? = null

    private var balanceTooltip: TooltipBalloon? = null

    private var loadingAnimator = AnimatorSet()

    private lateinit var miniAppsViewModelDelegate: Lazy<EtHomeMiniAppsViewModel>
    private lateinit var accountsViewModelDelegate: Lazy<EtOrgAccountsViewModel>
    private lateinit var orgHomeViewModelDelegate: Lazy<OrgHomeViewModel>
    private lateinit var statementsViewModelDelegate: Lazy<EtOrgHomeStatementsViewModel>
    private lateinit var etOrgHomeViewModelDelegate: Lazy<EtOrgHomeViewModel>
    private val etOrgHomeViewModel: EtOrgHomeViewModel
        get() = etOrgHomeViewModelDelegate.value

    /**
     * Delegates.notNull: openMiniApp reads it, and any read before assignment throws
     * IllegalStateException.
     */
    private var miniAppsWrapper: MiniAppsSDKWrapper by Delegates.notNull()

    private fun onMiniAppServicesList(miniAppsList: List<MiniApp>) {
        L.v("onMiniAppServicesList called with: miniAppsList = $miniAppsList")
        // Does nothing while servicesAdapter is still null.
        servicesAdapter?.submitList(miniAppsList)
    }

    private fun onMiniAppServicesAreaState(state: MiniAppsState) {
        L.v("onMiniAppServicesAreaState called with: servicesAreaState = $state")

        // The running set is cancelled first so two fades never run at once.
        loadingAnimator.cancel()

        when (state) {
            MiniAppsState.Loading -> {
                // The lazy loading and error sets are the same instance every time; a repeated
                // Loading restarts that same set.
                loadingAnimator = loadingAnimation
                loadingAnimator.start()
            }

            is MiniAppsState.Error -> {
                // The empty view is filled from the error state before the fade-in starts, so it
                // appears with the new texts.
                binding.homeMiniAppServicesContainer.miniAppsServicesEmptyView.apply {
                    setSubtitle(state.subtitle)
                    setDescription(state.description)
                    setActionText(state.actionText)
                    setActionTextAppearance(state.actionTextAppearance)
                    setActionBackgroundResource(state.actionTextBackgroundResource)
                    // The action sends the same error state back to the view model.
                    setAction { miniAppsViewModel.onMiniAppsEmptyViewAction(state) }
                }

                loadingAnimator = errorAnimation
                loadingAnimator.start()
            }

            MiniAppsState.Success -> {
                // A new success set is built on each Success because successAnimation is a getter.
                loadingAnimator = successAnimation
                loadingAnimator.start()
            }
        }

    }

    private fun onMiniAppsOfflineModeState(state: MiniAppsOfflineModeState) {
        // The whole services container is disabled only for DISABLED; every other state enables
        // it.
        binding.homeMiniAppServicesContainer.miniAppsServicesContainer.setDisabled(
            MiniAppsOfflineModeState.DISABLED == state
        )
    }

    private fun openMiniApp(miniApp: MiniApp) {
        // The mini app opens through the SDK wrapper with its id and name, marked as started from
        // the home screen.
        miniAppsWrapper.openMiniApp(requireContext(), miniApp.id, miniAppName = miniApp.name, from = MiniAppFrom.HOME)
    }

    private fun onSeeAllServicesClicked() {
        // Does nothing when onHomeActionClicked is null.
        onHomeActionClicked?.onSeeAllServicesClicked()
    }

    private fun onOfflineModeToast(toast: ShowMiniAppsOfflineModeToast) {
        // Only the toast's message is passed on.
        homeToastEvents?.onOfflineModeToast(toast.message)
    }

    override fun onPause() {
        super.onPause()
        // Removes the callback onResume registered, keeping the pair balanced across pause and
        // resume.
        binding.balanceViewPager.unregisterOnPageChangeCallback(balanceOnPageChangeCallback)
    }

    private fun onShowHideBalanceTooltip(state: TooltipBalloon.TooltipBalloonState) {
        L.v("onShowHideBalanceTooltip state=$state")

        when(state) {
            is TooltipBalloon.TooltipBalloonState.Visible -> {
                // Looks for the hide-balance button in the pager child at the current item's
                // index; the tooltip is only shown if the button is found.
                val balanceVisibilityButton = binding.balanceViewPager.getChildAt(binding.balanceViewPager.currentItem)
                    .findViewById<View>(R.id.balanceVisibilityButton)
                if (balanceVisibilityButton.isNotNull()) {
                    // Closing the tooltip reports back to the view model so it does not show again
                    // on its own.
                    balanceTooltip = TooltipBalloon(
                        anchor = balanceVisibilityButton,
                        onDismiss = { etOrgHomeViewModel.onHideBalanceTooltipClosed() }
                    ).apply {
                        show(
                            text = getString(R.string.homeScreen_hideButton_tooltip),
                            durationInMillis = state.durationTimeInMillis
                        )
                    }
                }
            }

            is TooltipBalloon.TooltipBalloonState.Gone -> {
                // Dismisses only the tooltip this method created; nothing happens if none was
                // shown.
                balanceTooltip?.dismiss()
            }
        }
    }

    private fun onHeaderInfo(info: OrgHomeViewModel.HeaderInfo) {
        binding.apply {
            when(info) {
                OrgHomeViewModel.HeaderInfo.Empty -> {
                    // The Empty header hides the selector entirely.
                    profileSelector.visibility = GONE
                }
                is OrgHomeViewModel.HeaderInfo.SelectorHeader -> {
                    profileSelector.apply {
                        visibility = VISIBLE

                        setSelectorOptions(info.selectorData.optionsList)
                        // A chosen option goes to the view model, not directly to
                        // onProfileSelected; the new position comes back through
                        // getOnProfilePositionChanged.
                        setOnOptionClicked { position -> etOrgHomeViewModel.onProfileSelected(position) }
                    }
                }
            }
        }
    }

    private fun onTooltipStatus(status: EtOrgAccountsViewModel.TooltipStatus) {
        when (status) {
            is EtOrgAccountsViewModel.TooltipStatus.Show -> showBalanceTooltip(status.anchorView)
            else -> balanceTooltip?.immediatelyDismiss()
        }
    }

    private lateinit var statementsAdapter: HomeStatementsAdapter
    private var tooltipBalloon: TooltipBalloon? = null

    override fun onShowToast(type: ToastView.Type, delay: Long?) {
        // The host calls this through IToastEvent; the toast appears in this fragment's own
        // errorToast view.
        binding.errorToast.show(type, delay)
    }

    override fun hideToast() {
        binding.errorToast.hide()
    }

    private fun submitBalances(list: List<EtOrgAccountBalance>) {
        // The balances are applied in the commit callback, after the adapter has taken the new
        // list; the callback is wrapped in LifecycleRunnable tied to this fragment's lifecycle.
        balanceAdapter?.submitList(list, LifecycleRunnable(lifecycle) {
            updateBalances(list)
        })
    }

    private fun updateBalances(list: List<EtOrgAccountBalance>) {
        // The indicator keeps its space when hidden
        binding.balanceViewPagerIndicator.visibility =
            if (list.size > 1) View.VISIBLE else View.INVISIBLE
        // The shared view model learns of the committed list only after the adapter has applied
        // it.
        viewModel.onBalanceUpdated(list)
    }

    private fun submitTransactions(list: List<TransactionListItem>) {
        // statementsAdapter is lateinit; calling this before setupViews has run throws.
        statementsAdapter.submitList(list)
    }

    private fun showStatementsError(state: ErrorState) {
        L.d("onErrorStateReceiver $state")
        // Logs the error state, then only tells the view model an error arrived.
        statementsViewModel.onStatementsErrorReceived()
    }

    private fun renderStatementsState(state: StatementsState) {
        L.d("onStatementsState called with: state = ${state::class.java.simpleName}")
        val statementsContainer = binding.statementsContainer
        statementsContainer.root.apply {
            // The container is made visible at once and the state is bound on the next loop, after
            // the view has been laid out.
            isVisible = true
            post {
                statementsContainer.bindStatementsState(state)
            }
        }
    }

    private fun CustomEtMpesaHomeStatementsViewBinding.bindStatementsState(state: StatementsState) {
        // Every branch sets all five views, so nothing from the previous state stays visible:
        // NoData, for example, stops the shimmer and shows only the empty view.
        when (state) {
            is StatementsState.Loading, StatementsState.PostLoginFirstLoading -> {
                statementShimmer.startShimmer()
                statementShimmerContainer.isVisible = true
                noDataAvailable.root.isVisible = false
                transactionsList.isVisible = false
                statementsErrorView.root.isVisible = false
                statementsUnavailable.isVisible = false
            }
            is StatementsState.NoData -> {
                statementShimmer.stopShimmer()
                statementShimmerContainer.isVisible = false
                noDataAvailable.root.isVisible = true
                transactionsList.isVisible = false
                statementsErrorView.root.isVisible = false
                statementsUnavailable.isVisible = false
            }
            is StatementsState.Success -> {
                statementShimmer.stopShimmer()
                statementShimmerContainer.isVisible = false
                noDataAvailable.root.isVisible = false
                transactionsList.isVisible = true
                statementsErrorView.root.isVisible = false
                statementsUnavailable.isVisible = false
            }
            is StatementsState.GeneralError -> {
                statementShimmer.stopShimmer()
                statementShimmerContainer.isVisible = false
                noDataAvailable.root.isVisible = false
                transactionsList.isVisible = false
                statementsErrorView.root.isVisible = true
                // The error view's subtitle and action label come from the state.
                statementsErrorView.errorView.setSubtitle(state.subtitle)
                statementsErrorView.errorView.setActionText(state.actionLabel)
                statementsUnavailable.isVisible = false
            }
            is StatementsState.Unavailable, is StatementsState.NoConnection -> {
                statementShimmer.stopShimmer()
                statementShimmerContainer.isVisible = false
                noDataAvailable.root.isVisible = false
                transactionsList.isVisible = false
                statementsErrorView.root.isVisible = false
                statementsUnavailable.isVisible = true
            }
        }
    }

    private fun handlePullToRefresh(state: PullToRefreshState) {
        L.d("onPullToRefreshState called with: state = $state")
        when (state) {
            // ENABLED and DISABLED change whether the user can pull; HIDDEN and LOADING only
            // switch the spinner, so each pair leaves the other setting as it was.
            PullToRefreshState.ENABLED -> binding.swipeRefreshLayout.isEnabled = true
            PullToRefreshState.HIDDEN -> binding.swipeRefreshLayout.isRefreshing =
                false
            PullToRefreshState.LOADING -> binding.swipeRefreshLayout.isRefreshing = true
            PullToRefreshState.DISABLED -> binding.swipeRefreshLayout.isEnabled = false
        }
    }

    private fun setupStatements(formattedBalance: String) {
        // Replaces statementsAdapter with one that carries the formatted balance and puts it on
        // the list; homeStatementsAdapter keeps the old adapter.
        statementsAdapter =
            HomeStatementsAdapter(formattedBalance) { transactionInfo: TransactionInfo ->
                statementsViewModel.onTransactionClicked(transactionInfo)
            }
        binding.statementsContainer.transactionsList.adapter = statementsAdapter
    }

    private fun startStatementsActivity(unit: Unit) {
        // Passes false as the second argument, while onStatementsClicked uses the one-argument
        // createIntent.
        startActivity(OrgStatementsActivity.createIntent(requireContext(), false))
    }

    private fun showErrorToast(message: TextResource) {
        // Error toasts stay for 2000 ms.
        toastEvents?.onShowToast(ToastView.Type.Error(message = message), 2000L)
    }

    private fun showBalanceTooltip(anchor: View) {
        // Right-to-left layout is enabled, with white background and dark grey text.
        tooltipBalloon = TooltipBalloon(
            anchor = anchor,
            rtlEnabled = true,
            backgroundColor = R.color.app_white,
            textColor = R.color.monochrome_dark_grey_safaricom
        ).apply {
            show(
                text = getString(R.string.common_balanceOutdated),
                durationInMillis = 5000
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The accounts, statements and org home view models are told of every resume, then the
        // pager callback removed in onPause is registered again.
        accountsViewModel.onResume()
        statementsViewModel.onResume()
        orgHomeViewModel.onResume()
        binding.balanceViewPager.registerOnPageChangeCallback(balanceOnPageChangeCallback)
    }

    private fun onQuickAction(quickAction: QuickAction) {
        // The context is passed so the view model can start what the action needs.
        orgHomeViewModel.onQuickActionSelected(quickAction, requireContext())
    }

    /**
     * The same refreshes as a swipe: balances with the refresh flag, statements and mini apps.
     */
    private fun refreshAll() {
        accountsViewModel.refreshData(true)
        statementsViewModel.refreshOnSwipe()
        miniAppsViewModel.onPullToRefresh()
    }

    private var offlineAnimator: AnimatorSet? = null
    private val orgQuickActionsVM: OrgQuickActionsViewModel by viewModel()
    private fun observeAnnouncements() = with(binding) {
        // Shimmer starts before any data; showAnnouncements ends it when the first list arrives.
        announcementsContainer.startShimmering()

        // nonNullObserve is a fragment extension, so inside with(binding) the fragment must be
        // named explicitly.
        this@EtOrgHomeFragment.nonNullObserve(announcementsContainer.onAnnouncementClicked, ::openAnnouncement)
        this@EtOrgHomeFragment.nonNullObserve(announcementsContainer.onAnnouncementDismiss, ::dismissAnnouncement)
        // The list goes through the companion's showAnnouncements, which takes the fragment as its
        // first argument.
        this@EtOrgHomeFragment.nonNullObserve(announcementsViewModel.announcementsList) { data: AnnouncementsRepository.AnnouncementData ->
            showAnnouncements(this@EtOrgHomeFragment, data)
        }
        this@EtOrgHomeFragment.nonNullObserve(announcementsViewModel.onOpenAnnouncement, ::openAnnouncement)
        this@EtOrgHomeFragment.nonNullObserve(announcementsViewModel.onAnalyticsEvent) { event: AnalyticsEvent ->
            sendAnalytics(arrayOf<Any?>(this@EtOrgHomeFragment, event))
        }
        // Offline state disables the whole announcements container; the toast stream only shows
        // the unavailable toast on SHOW.
        this@EtOrgHomeFragment.nonNullObserve(announcementsViewModel.onAnnouncementsOfflineModeState, ::updateOfflineModeView)
        this@EtOrgHomeFragment.nonNullObserve(announcementsViewModel.onAnnouncementsOfflineModeToast, ::handleOfflineModeToast)
    }

    private fun startActivityWithSlideUp(intent: Intent) {
        requireActivity().apply {
            // The slide-up enter and the no-animation exit apply to this transition only.
            startActivity(intent)
            overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
        }
    }

    private fun dismissAnnouncement(announcement: Announcement) = announcementsViewModel.onAnnouncementDismiss(announcement)

    private fun handleOfflineModeToast(state: AnnouncementsViewModel.AnnouncementsOfflineModeToastState) {
        if (AnnouncementsViewModel.AnnouncementsOfflineModeToastState.SHOW == state) {
            showOfflineModeUnavailableToast()
        }
    }

    private fun updateOfflineModeView(state: AnnouncementsViewModel.AnnouncementsOfflineModeState) = binding.announcementsContainer.setDisabled(state == AnnouncementsViewModel.AnnouncementsOfflineModeState.DISABLED)

    private fun openAnnouncement(announcement: Announcement) {
        // Announcements without stories are ignored: nothing is reported or opened.
        if (announcement.stories.isEmpty()) return

        activity?.let {
            // The open is reported before the details activity starts; nothing happens if the
            // fragment is detached.
            announcementsViewModel.reportEvent(
                ReportEvent.NonTransactionEvent.Announcements(
                    operationType = OperationType.Announcements.Open,
                    announcementId = announcement.id,
                ),
            )
            startActivity(
                AnnouncementDetailsActivity.createIntent(
                    it,
                    AnnouncementFlow.RegularFlow(announcement),
                ),
            )
            // 0 means no exit animation for the home screen.
            it.overridePendingTransition(R.anim.slide_up, 0)
        }
    }

    private fun showOfflineModeUnavailableToast() {
        // Shared by greyed-out quick actions and the announcement offline toast.
        toastEvents?.onOfflineModeToast(
            TextResource(R.string.offlineMode_toast_unavailableFeature),
        )
    }

    private fun openTransactionDetails(data: OrgTransactionsInfoViewModel.TransactionData) {
        // Does nothing when the fragment has no context.
        context?.let { ctx ->
            val transactionInfo =
                TransactionDetailsActivity.newInstance(
                    context = ctx,
                    transactionInfo = data.transactionInfo,
                    analyticsScreen = data.screen,
                    initiationType = data.initializationType,
                    accountRefNumber = data.accountRefNumber,
                )

            // The intent from TransactionDetailsActivity.newInstance is wrapped in a new Intent
            // before it is started.
            ctx.startActivity(Intent(transactionInfo))
        }
    }

    private fun setupQrFlow() {
        // QR Code floating action button
        binding.qrFloatingActionButton.setSingleClickListener { onQrButtonClicked(it) }

        // QrFlowStatus observer
        nonNullObserve(viewModel.qrFlowStatus) {
            updateQrButton(it)
        }

        // Open the QR screen when the flow starts
        nonNullObserve(viewModel.startQrFlow) {
            openQrCode()
        }
    }

    /**
     * Kept as a property so setupQrFlow can pass it the clicked view.
     */
    private val onQrButtonClicked = { _: View ->
        viewModel.onFloatingActionButtonClicked()
    }

    private fun openQrCode() {
        // The QR screen slides up over the home screen, which keeps still.
        startActivity(QrCodeActivity.newIntent(requireContext()))
        requireActivity()
            .overridePendingTransition(
                R.anim.slide_up, R.anim.no_anim
            )
    }

    private fun showSearchButton(appComponentImageView: ImageView) {
        // Makes the given top-bar button visible as a search icon wired to the view model.
        appComponentImageView.visibility = View.VISIBLE
        appComponentImageView.setImageResource(R.drawable.ic_menu_search)
        appComponentImageView.setSingleClickListener { onSearchButtonClicked(it) }
    }

    private val onSearchButtonClicked = { _: View -> viewModel.onSearchButtonClick() }

    /**
     * Updates the visibility of Floating QR Button based on the currently available [qrFlowStatus]
     * @param qrFlowStatus an enum representing the flow status
     */
    private fun updateQrButton(qrFlowStatus: OrgHomeViewModel.QrFlowStatus) {
        val shouldShowFloatingActionButton =
            (qrFlowStatus == OrgHomeViewModel.QrFlowStatus.ENABLED)
        with(binding) {
            qrFloatingActionButton.visibility =
                if (shouldShowFloatingActionButton) View.VISIBLE else View.GONE
            spacer.visibility =
                if (shouldShowFloatingActionButton) View.VISIBLE else View.GONE
        }
    }

    private fun onUnreadNotificationCount(count: Int?) {
        // Null counts are ignored, leaving the badge as it was.
        count?.let { countInt ->
            L.v("onUnreadNotificationCount(): Called with [$count]")
            binding.notificationsButton.setNewNotificationCount(countInt)
        }
    }
    private val onNotificationsClicked = { _: View ->
        openNotifications()
    }

    private fun openNotifications() {
        // The notifications screen slides up like the QR screen.
        startActivity(NotificationsActivity.createIntent(requireContext()))
        requireActivity()
            .overridePendingTransition(
                R.anim.slide_up, R.anim.no_anim
            )
    }

    private fun updateTopBar(topBarActions: EtOrgHomeViewModel.TopBarActions) {
        val binder = binding

        val leftActionType = topBarActions.leftAction
        // Any left action other than SEARCH leaves the left button INVISIBLE, keeping its space in
        // the bar.
        when (leftActionType) {
            EtOrgHomeViewModel.TopBarActions.ActionType.SEARCH ->
                showSearchButton(binder.leftButton)
            else -> binder.leftButton.visibility = View.INVISIBLE
        }

        val rightActionType = topBarActions.rightAction
        when (rightActionType) {
            // Search on the right hides the notifications button; NOTIFICATIONS hides the right
            // button; any other action hides both.
            EtOrgHomeViewModel.TopBarActions.ActionType.SEARCH -> {
                binder.notificationsButton.visibility = View.INVISIBLE
                showSearchButton(binder.rightButton)
            }
            EtOrgHomeViewModel.TopBarActions.ActionType.NOTIFICATIONS -> {
                binder.rightButton.visibility = View.INVISIBLE
                with(binder.notificationsButton) {
                    visibility = View.VISIBLE
                    setSingleClickListener { onNotificationsClicked(it) }
                }
            }
            else -> {
                binder.notificationsButton.visibility = View.INVISIBLE
                binder.rightButton.visibility = View.INVISIBLE
            }
        }
    }

    // Refresh handler wrapped in Dynatrace refresh callbacks
    private fun onRefresh() {
        // The exit hook runs on both success and failure; the exception is then rethrown
        // unchanged.
        Callback.onRefresh_enter()
        try {
            refreshHome(this)
            Callback.onRefresh_exit()
        } catch (e: Throwable) {
            Callback.onRefresh_exit()
            throw e
        }
    }

    // The following members run their bodies through the shared dispatcher
    private fun loadBalances(balances: List<EtOrgAccountBalance>) {
        // Runs through dispatch with this key pair, the fragment and the balance list.
        dispatch(arrayOf(this, balances), -817151268, 817151283, System.identityHashCode(this))
    }

    private fun reloadBalances() {
        // The same key pair onViewCreated dispatches just before setupListeners.
        dispatch(arrayOf(this), -1612093291, 1612093296, System.identityHashCode(this))
    }

    /**
     * Seeds dispatch with the current time instead of the identity hash; the key pair matches
     * onExpandViewClickLambda's.
     */
    private fun refreshData(view: View): Unit =
        dispatch(arrayOf(this, view), -292717689, 292717689, System.currentTimeMillis().toInt()) as Unit

    /**
     * The key pair matches onToggleViewClickLambda's.
     */
    private fun onBalanceClicked(view: View): Unit =
        dispatch(arrayOf(this, view), 1856264368, -1856264365, System.currentTimeMillis().toInt()) as Unit

    /**
     * Runs through dispatch with the fragment and the adapter under its own key pair.
     */
    private fun bindStatements(adapter: HomeStatementsAdapter) {
        dispatch(arrayOf(this, adapter), 1193965202, -1193965189, System.identityHashCode(this))
    }

    // No action is taken for this tab
    private fun onTabSelected(tab: TabLayout.Tab) {
    }

    // Returns the given value unchanged
    private fun unchangedValue(value: Int, view: View): Int = value


    private var miniAppsServicesAdapter: HomeMiniAppsServicesAdapter? = null

    private lateinit var quickActionsViewModelDelegate: Lazy<*>

    // ---- Balance ---------------------------------------------------------

    private fun setBalanceLoading(isLoading: Boolean) {
        // Each member below goes through varargApply with the fragment and its arguments packed
        // into an array, plus its own key pair and the identity hash.
        varargApply(arrayOf<Any?>(this, isLoading), -130563856, 130563858, System.identityHashCode(this))
    }

    private fun setAccountsLoading(isLoading: Boolean) {
        varargApply(arrayOf<Any?>(this, isLoading), -1308982907, 1308982917, System.identityHashCode(this))
    }

    private fun showAnnouncement(a: Announcement) {
        varargApply(arrayOf<Any?>(this, a), 891334838, -891334822, System.identityHashCode(this))
    }

    private fun trackEvent(event: AnalyticsEvent) {
        varargApply(arrayOf<Any?>(this, event), -807017445, 807017459, System.identityHashCode(this))
    }

    private fun createAnimatorSet(): AnimatorSet {
        // The result is cast to AnimatorSet; any other type throws ClassCastException.
        return varargApply(arrayOf<Any?>(this), -1071697356, 1071697368, System.identityHashCode(this)) as AnimatorSet
    }

    private fun quickActionsViewModel(): OrgQuickActionsViewModel {
        // The same key pair the observers in onViewCreated pass to dispatch when they cast the
        // result to OrgQuickActionsViewModel.
        return varargApply(arrayOf<Any?>(this), -22450509, 22450520, System.identityHashCode(this)) as OrgQuickActionsViewModel
    }

    private fun createSecondAnimatorSet(): AnimatorSet {
        return varargApply(arrayOf<Any?>(this), 188274442, -188274436, System.identityHashCode(this)) as AnimatorSet
    }

    private fun accountsViewModel(): EtOrgAccountsViewModel {
        // The same key pair the observers in onViewCreated pass to dispatch when they cast the
        // result to EtOrgAccountsViewModel.
        return varargApply(arrayOf<Any?>(this), -71545263, 71545267, System.identityHashCode(this)) as EtOrgAccountsViewModel
    }


    /**
     * Holds static helpers, dispatch entry points and the counters shared by every fragment
     * instance.
     */
    companion object {
        /**
         * Takes no arguments; the fragment reads no arguments bundle.
         */
        fun newInstance(): EtOrgHomeFragment = EtOrgHomeFragment()

        /**
         * decodeKey is passed to the resolved character method for every character; the two
         * counters step mod 128 in decode.
         */
        private var decodeKey = 0
        private var counterBase = 0
        private var counterState = 0

        /**
         * Shifts every input char by [offset], transforms it through reflectively resolved helpers,
         * then optionally rotates and reverses the result and stores the string in result[0].
         */
        private fun decode(
            length: Int,
            reverse: Boolean,
            rotation: Int,
            offset: Int,
            input: CharArray,
            result: Array<Any?>
        ) {
            // CipherState carries the index, current character and rotation between this method
            // and the reflectively resolved helpers.
            val state = CipherState()
            var decoded = CharArray(length)
            state.index = 0
            // The body never raises state.index itself; the loop ends only because the helper
            // cached under -116375402 advances it.
            while (state.index < length) {
                state.current = input[state.index]
                // Each input character is first shifted by offset: with offset 3, 'a' becomes 'd'
                // before the per-character method sees it.
                decoded[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val shifted = decoded[position]
                val key = decodeKey
                val transformed: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = shifted.code
                    // Resolves the static method s(int, int) once, cached under -376865785, and
                    // calls it with the shifted code and decodeKey.
                    var method: Any? = ReflectionCache.methodCache.get(-376865785)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            Drawable.resolveOpacity(0, 0).toChar(),
                            View.combineMeasuredStates(0, 0) + 81,
                            44105 - TextUtils.getOffsetBefore("", 0)
                        ) as Class<*>).getMethod("s", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-376865785, method)
                    }
                    transformed = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = transformed
                try {
                    val args = arrayOf<Any?>(state, state)
                    // The helper u(Object, Object) gets the state twice and is cached under
                    // -116375402; the reverse loop below uses the same cache key.
                    var method: Any? = ReflectionCache.methodCache.get(-116375402)
                    if (method == null) {
                        val classKey = (KeyEvent.getModifierMetaStateMask().toByte() + 50706).toChar()
                        val classIndex = Color.blue(0) + 76
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionCache.resolveClass(
                            classKey, classIndex,
                            62132 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                        ) as Class<*>).getMethod("u", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-116375402, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation: "abcde" with rotation 2 becomes "cdeab". rotation must not
            // exceed length, or the copy length goes negative and arraycopy throws.
            if (rotation > 0) {
                val counter = counterBase + 109
                counterState = counter % 128
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            // Reverses after rotating: "cdeab" becomes "baedc". Here too only the helper advances
            // state.index.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                val counter = counterBase + 51
                counterState = counter % 128
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionCache.methodCache.get(-116375402)
                        if (method == null) {
                            val classKey = (50705 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                            val classIndex = 76 - TextUtils.indexOf("", "")
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (ReflectionCache.resolveClass(
                                classKey, classIndex,
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 62132
                            ) as Class<*>).getMethod("u", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-116375402, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = reversed
            }
            // The decoded text is handed back in result[0], the same out-array pattern the callers
            // use.
            result[0] = String(decoded)
        }

        // The hidden-string tables ship with the obfuscation runtime and are not in the source.
        private val encodedStringsG: ByteArray = byteArrayOf()
        private val encodedStringsA: ByteArray = byteArrayOf()
        /**
         * Static counters stepped mod 128 by getViewModel; shared across all instances of the
         * fragment.
         */
        private var flowState = 0
        private var flowSeed = 0

        /**
         * Companion handlers take the fragment as their first argument so they can be passed where
         * a lambda with a receiver cannot.
         */
        val seeAllServicesClick: (EtOrgHomeFragment, Any) -> Unit = { fragment, _ ->
            fragment.onSeeAllServicesClicked()
        }

        /**
         * VISIBLE or GONE; GONE also removes the section's space.
         */
        val setMiniAppServicesVisible: (EtOrgHomeFragment, Boolean) -> Unit = { fragment, visible ->
            fragment.binding.homeMiniAppServicesContainer.root.visibility = if (visible) VISIBLE else GONE
        }

        /**
         * The emitted value is ignored; the store page always comes from the fragment's context.
         */
        val openPlayStore: (EtOrgHomeFragment, Any) -> Unit = { fragment, _ ->
            IntentUtils.launchPlayStoreOnAppDetails(fragment.requireContext())
        }

        /**
         * The clicked view is ignored.
         */
        val refreshClick: (EtOrgHomeFragment, View) -> Unit = { fragment, _ ->
            fragment.refreshBalance()
        }

        val seeAllTransactionsClick: (EtOrgHomeFragment, View) -> Unit = { fragment, _ ->
            fragment.statementsViewModel.onSeeAllTransactionsClicked()
        }

        /**
         * Forwards whether the balance refresh succeeded to the statements view model.
         */
        val refreshBalanceStatus: (EtOrgHomeFragment, Boolean) -> Unit = { fragment, status ->
            fragment.statementsViewModel.onBalanceRefreshStatus(status)
        }

        /**
         * Takes [fragment, event] packed in an array; a detached fragment has no context, so
         * nothing is sent. Always returns null.
         */
        private fun sendAnalytics(os: Array<Any?>): Any? {
            val fragment = os[0] as EtOrgHomeFragment; val event = os[1] as AnalyticsEvent
            fragment.context?.let { sendAnalyticEvent(it, event)
            }
            return null
              }

        /**
         * Hides the container when the list is empty but still ends the shimmer and submits the
         * data.
         */
        private fun showAnnouncements(fragment: EtOrgHomeFragment, data: AnnouncementsRepository.AnnouncementData) {
            with(fragment.binding) {
                announcementsContainer.setVisibility(if (data.announcements.isNotEmpty()) View.VISIBLE else View.GONE)
                announcementsContainer.endShimmering()
                announcementsContainer.submitAnnouncements(data)
            }
        }

        /**
         * Takes [fragment, isOffline]; the accounts, quick actions, announcements and home view
         * models are told in that order.
         */
        private fun notifyOfflineModeChanged(os: Array<Any?>): Any? {
            val fragment = os[0] as EtOrgHomeFragment; val isOffline = os[1] as Boolean
            L.v("Offline Mode: $isOffline")
            fragment.accountsViewModel.onOfflineModeChanged(isOffline)
                fragment.orgQuickActionsVM.onOfflineModeChanged(isOffline)
                fragment.announcementsViewModel.onOfflineModeChange(isOffline)
               fragment.homeViewModel.onOfflineModeChanged(isOffline)
            return null
              }

        private fun onQuickOptionsAction(fragment: EtOrgHomeFragment, action: QuickAction) {
            // Uses orgQuickActionsVM, the Koin view model, for the option chosen in the bottom
            // sheet.
            fragment.orgQuickActionsVM.onSetQuickOptionsAction(action)
        }

        // Branch counters updated on every callback entry below.
        private var currentSlot = 0
        /**
         * Both counters stay in 0..127; each entry point below adds its own constant to one and
         * stores the remainder in the other.
         */
        private var nextSlot = 0

        /**
         * lateinit; reading it before assignment throws UninitializedPropertyAccessException.
         */
        private lateinit var delegatedProperties: Array<KProperty<Any>>

        @JvmStatic
        private fun onMiniAppsStateViewClick(fragment: EtOrgHomeFragment, state: MiniAppsState, view: View): Unit {
            // Routes the fragment, state and view through varargApply with the current time
            // truncated to an Int as the last argument.
            return varargApply(
                arrayOf<Any?>(fragment, state, view), 1278803790, -1278803781,
                System.currentTimeMillis().toInt()
            ) as Unit
        }

        @JvmStatic
        private fun refreshHome(etOrgHomeFragment: EtOrgHomeFragment) {
            // The same key pair the swipe listener reaches through this method and
            // refreshHomeLambda.
            varargApply(arrayOf<Any?>(etOrgHomeFragment), -914416430, 914416431, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun buildAnimatorSet(etOrgHomeFragment: EtOrgHomeFragment): AnimatorSet {
            // Result cast to AnimatorSet; the key pair matches buildAnimatorSetLambda's.
            return varargApply(
                arrayOf<Any?>(
                    etOrgHomeFragment
                ), 1969311300, -1969311293, System.currentTimeMillis().toInt()
            ) as AnimatorSet
        }

        // Entry points for the listeners and observers registered by this fragment;
        // each one forwards to its handler.

        @JvmStatic
        fun refreshHomeLambda(fragment: EtOrgHomeFragment) {
            // nextSlot plus 87 mod 128 goes into currentSlot: with nextSlot 60 that is 147, so
            // currentSlot is 19. The call uses refreshHome's key pair.
            val i1 = nextSlot + 87
            currentSlot = i1 % 128
            if (i1 % 2 != 0) {
                varargApply(arrayOf<Any?>(fragment), -914416430, 914416431, System.currentTimeMillis().toInt())
                val i2 = 39 / 0
            } else {
                varargApply(arrayOf<Any?>(fragment), -914416430, 914416431, System.currentTimeMillis().toInt())
            }
            val i2 = nextSlot + 27
            currentSlot = i2 % 128
        }

        @JvmStatic
        fun onBooleanChangedLambda(fragment: EtOrgHomeFragment, z: Boolean): Unit {
            // Adds 47 to nextSlot for currentSlot, runs onBooleanChanged, then steps nextSlot by
            // 53 from the new currentSlot.
            val i1 = nextSlot + 47
            currentSlot = i1 % 128
            val unit = onBooleanChanged(fragment, z)
            val i3 = currentSlot + 53
            nextSlot = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            return unit
        }

        @JvmStatic
        fun handleViewClickLambda(fragment: EtOrgHomeFragment, view: View): Unit {
            // currentSlot plus 55 becomes nextSlot before handleViewClick runs; with currentSlot
            // 100 that is 155, so 27.
            val i1 = currentSlot + 55
            nextSlot = i1 % 128
            val unit = handleViewClick(fragment, view)
            val i3 = currentSlot + 103
            nextSlot = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            return unit
        }

        @JvmStatic
        fun onTransactionClickLambda(fragment: EtOrgHomeFragment, info: TransactionInfo): Unit {
            // Steps currentSlot from nextSlot by 89, then passes the transaction to
            // onTransactionClick, which hands it to statementsViewModel.
            val i1 = nextSlot + 89
            currentSlot = i1 % 128
            if (i1 % 2 != 0) {
                onTransactionClick(fragment, info)
                throw NullPointerException()
            }
            return onTransactionClick(fragment, info)
        }

        @JvmStatic
        fun onToggleViewClickLambda(fragment: EtOrgHomeFragment, view: View): Unit {
            // currentSlot plus 23 mod 128 is stored in nextSlot; the fragment and view go to
            // varargApply with onBalanceClicked's key pair.
            val i1 = currentSlot + 23
            nextSlot = i1 % 128
            val i2 = i1 % 2
            val os = arrayOfNulls<Any>(2)
            if (i2 != 0) {
                os[0] = fragment
                os[1] = view
                return varargApply(os, 1856264368, -1856264365, System.currentTimeMillis().toInt()) as Unit
            }
            os[0] = fragment
            os[1] = view
            val unit = varargApply(os, 1856264368, -1856264365, System.currentTimeMillis().toInt()) as Unit
            (null as Any).hashCode()
            throw NullPointerException()
        }

        @JvmStatic
        fun onExpandViewClickLambda(fragment: EtOrgHomeFragment, view: View): Unit {
            // Steps both counters and runs the key pair that refreshData also uses, with the
            // current time as the last argument.
            val i1 = nextSlot + 77
            currentSlot = i1 % 128
            val unit = varargApply(
                arrayOf<Any?>(fragment, view), -292717689, 292717689,
                System.currentTimeMillis().toInt()
            ) as Unit
            val i3 = nextSlot + 95
            currentSlot = i3 % 128
            return unit
        }

        @JvmStatic
        fun onRefreshRequestedLambda(fragment: EtOrgHomeFragment, unit: Unit): Unit {
            // currentSlot plus 125 becomes nextSlot: 10 gives 135, so 7. Forwards to
            // onRefreshRequested.
            val i1 = currentSlot + 125
            nextSlot = i1 % 128
            if (i1 % 2 == 0) {
                onRefreshRequested(fragment, unit)
                throw NullPointerException()
            }
            return onRefreshRequested(fragment, unit)
        }

        @JvmStatic
        fun bindStatementsLambda(state: StatementsState, binding: CustomEtMpesaHomeStatementsViewBinding) {
            // Forwards the state and binding to bindStatements, stepping nextSlot by 123 and then
            // currentSlot by 95.
            val i1 = currentSlot + 123
            nextSlot = i1 % 128
            val i2 = i1 % 2
            bindStatements(state, binding)
            if (i2 == 0) {
                val i3 = 64 / 0
            }
            val i3 = nextSlot + 95
            currentSlot = i3 % 128
        }

        @JvmStatic
        fun provideHomeViewModelLambda(fragment: EtOrgHomeFragment): HomeViewModel {
            // Returns the activity-scoped HomeViewModel through provideHomeViewModel, stepping
            // nextSlot by 83.
            val i1 = currentSlot + 83
            nextSlot = i1 % 128
            val i2 = i1 % 2
            val model = provideHomeViewModel(fragment)
            if (i2 == 0) {
                val i3 = 54 / 0
            }
            return model
        }

        @JvmStatic
        fun handleActionClickLambda(fragment: EtOrgHomeFragment, view: View): Unit {
            // Steps currentSlot by 115 from nextSlot before forwarding the view to
            // handleActionClick.
            val i1 = nextSlot + 115
            currentSlot = i1 % 128
            if (i1 % 2 != 0) {
                handleActionClick(fragment, view)
                (null as Any).hashCode()
                throw NullPointerException()
            }
            return handleActionClick(fragment, view)
        }

        @JvmStatic
        fun onReloadRequestedLambda(fragment: EtOrgHomeFragment, unit: Unit): Unit {
            // Steps currentSlot by 67 and nextSlot by 59 around the call to onReloadRequested.
            val i1 = nextSlot + 67
            currentSlot = i1 % 128
            val unit1 = onReloadRequested(fragment, unit)
            val i3 = currentSlot + 59
            nextSlot = i3 % 128
            return unit1
        }

        @JvmStatic
        fun createParametersLambda(): ParametersHolder {
            // Builds the parameter holder carrying the offline balance message, the same one
            // accountsLazy passes to Koin.
            val i1 = nextSlot + 73
            currentSlot = i1 % 128
            val holder: ParametersHolder
            if (i1 % 2 != 0) {
                holder = createParameters()
                val i2 = 89 / 0
            } else {
                holder = createParameters()
            }
            val i2 = nextSlot + 17
            currentSlot = i2 % 128
            return holder
        }

        @JvmStatic
        fun onValueReceivedLambda(fragment: EtOrgHomeFragment, o1: Any?): Unit {
            // Passes the value on unchanged to onValueReceived; nextSlot is stepped by 21 and then
            // 91 from currentSlot.
            val i1 = currentSlot + 21
            nextSlot = i1 % 128
            val unit = onValueReceived(fragment, o1)
            val i3 = currentSlot + 91
            nextSlot = i3 % 128
            return unit
        }

        @JvmStatic
        fun handleItemClickLambda(fragment: EtOrgHomeFragment, view: View): Unit {
            // Forwards the view to handleItemClick between two counter steps of 113 and 99.
            val i1 = currentSlot + 113
            nextSlot = i1 % 128
            val unit = handleItemClick(fragment, view)
            val i3 = nextSlot + 99
            currentSlot = i3 % 128
            if (i3 % 2 != 0) {
                val i4 = 41 / 0
            }
            return unit
        }

        @JvmStatic
        fun onCloseRequestedLambda(fragment: EtOrgHomeFragment, unit: Unit): Unit {
            // Forwards to onCloseRequested after stepping currentSlot by 43.
            val i1 = nextSlot + 43
            currentSlot = i1 % 128
            if (i1 % 2 != 0) {
                onCloseRequested(fragment, unit)
                (null as Any).hashCode()
                throw NullPointerException()
            }
            val entries = onCloseRequested(fragment, unit)
            val i2 = nextSlot + 3
            currentSlot = i2 % 128
            return entries
        }

        @JvmStatic
        fun buildAnimatorSetLambda(fragment: EtOrgHomeFragment): AnimatorSet {
            // Builds the animator set through varargApply with buildAnimatorSet's key pair and
            // casts it to AnimatorSet.
            val i1 = nextSlot + 109
            currentSlot = i1 % 128
            if (i1 % 2 != 0) {
                val set = varargApply(
                    arrayOf<Any?>(fragment), 1969311300, -1969311293,
                    System.currentTimeMillis().toInt()
                ) as AnimatorSet
                throw NullPointerException()
            }
            return varargApply(arrayOf<Any?>(fragment), 1969311300, -1969311293, System.currentTimeMillis().toInt()) as AnimatorSet
        }

        @JvmStatic
        fun configureTabLambda(tab: TabLayout.Tab, i: Int) {
            // configureTab returns without touching the tab, so indicator tabs stay blank; the
            // position argument is ignored.
            val i2 = nextSlot + 103
            currentSlot = i2 % 128
            val i3 = i2 % 2
            configureTab(tab)
            if (i3 != 0) {
                throw NullPointerException()
            }
            val i4 = currentSlot + 79
            nextSlot = i4 % 128
            if (i4 % 2 == 0) {
                val i5 = 28 / 0
            }
        }

        @JvmStatic
        fun onPositionChangedLambda(fragment: EtOrgHomeFragment, i: Int): Unit {
            // Forwards the profile position to onPositionChanged, which calls onProfileSelected,
            // after stepping nextSlot by 83.
            val i2 = currentSlot + 83
            nextSlot = i2 % 128
            if (i2 % 2 == 0) {
                onPositionChanged(fragment, i)
                throw NullPointerException()
            }
            val unit = onPositionChanged(fragment, i)
            val i3 = nextSlot + 45
            currentSlot = i3 % 128
            return unit
        }

        @JvmStatic
        fun onRetryRequestedLambda(fragment: EtOrgHomeFragment, unit: Unit): Unit {
            // Forwards to onRetryRequested, stepping nextSlot by 3 and then currentSlot by 125.
            val i1 = currentSlot + 3
            nextSlot = i1 % 128
            if (i1 % 2 == 0) {
                onRetryRequested(fragment, unit)
                throw NullPointerException()
            }
            val unit1 = onRetryRequested(fragment, unit)
            val i2 = nextSlot + 125
            currentSlot = i2 % 128
            if (i2 % 2 != 0) {
                val i3 = 4 / 0
            }
            return unit1
        }

        @JvmStatic
        fun onQuickActionClickLambda(fragment: EtOrgHomeFragment, action: QuickAction): Unit {
            // Passes the action to onQuickActionClick, which goes to orgHomeViewModel through
            // onQuickAction.
            val i1 = nextSlot + 13
            currentSlot = i1 % 128
            if (i1 % 2 != 0) {
                onQuickActionClick(fragment, action)
                (null as Any).hashCode()
                throw NullPointerException()
            }
            val unit = onQuickActionClick(fragment, action)
            val i2 = currentSlot + 5
            nextSlot = i2 % 128
            if (i2 % 2 == 0) {
                val i3 = 37 / 0
            }
            return unit
        }

        @JvmStatic
        fun onListReceivedLambda(fragment: EtOrgHomeFragment, list: List<*>): Unit {
            // Hands the list to onListReceived, which shows it in the quick-actions view;
            // currentSlot is stepped by 1 and then 25.
            val i1 = nextSlot + 1
            currentSlot = i1 % 128
            if (i1 % 2 != 0) {
                onListReceived(fragment, list)
                (null as Any).hashCode()
                throw NullPointerException()
            }
            val unit = onListReceived(fragment, list)
            val i2 = nextSlot + 25
            currentSlot = i2 % 128
            return unit
        }

        @JvmStatic
        fun onCountReceivedLambda(fragment: EtOrgHomeFragment, integer: Int?): Unit {
            // Forwards a nullable count to onCountReceived, which ignores null in
            // onUnreadNotificationCount.
            val i1 = nextSlot + 3
            currentSlot = i1 % 128
            if (i1 % 2 != 0) {
                onCountReceived(fragment, integer)
                (null as Any).hashCode()
                throw NullPointerException()
            }
            val unit = onCountReceived(fragment, integer)
            val i2 = currentSlot + 73
            nextSlot = i2 % 128
            if (i2 % 2 == 0) {
                val i3 = 66 / 0
            }
            return unit
        }

        @JvmStatic
        fun onDismissedLambda(fragment: EtOrgHomeFragment): Unit {
            // Reports the closed hide-balance tooltip through onDismissed, stepping currentSlot
            // from nextSlot by 15 and 109.
            val i1 = nextSlot + 15
            currentSlot = i1 % 128
            val unit = onDismissed(fragment)
            val i3 = nextSlot + 109
            currentSlot = i3 % 128
            if (i3 % 2 != 0) {
                (null as Any).hashCode()
                throw NullPointerException()
            }
            return unit
        }

        @JvmStatic
        fun onMiniAppClickLambda(fragment: EtOrgHomeFragment, app: MiniApp): Unit {
            // Routes the fragment and mini app through varargApply with key pair
            // 1674619764/-1674619756 and the current time.
            val i1 = nextSlot + 69
            currentSlot = i1 % 128
            if (i1 % 2 != 0) {
                val unit = varargApply(
                    arrayOf<Any?>(fragment, app), 1674619764, -1674619756,
                    System.currentTimeMillis().toInt()
                ) as Unit
                throw NullPointerException()
            }
            val unit = varargApply(
                arrayOf<Any?>(fragment, app), 1674619764, -1674619756,
                System.currentTimeMillis().toInt()
            ) as Unit
            val i2 = currentSlot + 9
            nextSlot = i2 % 128
            if (i2 % 2 == 0) {
                val i3 = 30 / 0
            }
            return unit
        }

        @JvmStatic
        fun onMiniAppsStateViewClickLambda(fragment: EtOrgHomeFragment, state: MiniAppsState, view: View): Unit {
            // Same key pair as onMiniAppsStateViewClick, passing the fragment, state and clicked
            // view.
            val i1 = currentSlot + 73
            nextSlot = i1 % 128
            if (i1 % 2 == 0) {
                val unit = varargApply(
                    arrayOf<Any?>(fragment, state, view), 1278803790, -1278803781,
                    System.currentTimeMillis().toInt()
                ) as Unit
                (null as Any).hashCode()
                throw NullPointerException()
            }
            return varargApply(
                arrayOf<Any?>(fragment, state, view), 1278803790, -1278803781,
                System.currentTimeMillis().toInt()
            ) as Unit
        }

        @JvmStatic
        fun onItemReceivedLambda(fragment: EtOrgHomeFragment, o1: Any?): Unit {
            // Forwards the value to onItemReceived after stepping currentSlot by 77.
            val i1 = nextSlot + 77
            currentSlot = i1 % 128
            if (i1 % 2 != 0) {
                onItemReceived(fragment, o1)
                throw NullPointerException()
            }
            return onItemReceived(fragment, o1)
        }

        @JvmStatic
        fun onAnnouncementDataLambda(
            fragment: EtOrgHomeFragment,
            data: AnnouncementsRepository.AnnouncementData
        ): Unit {
            // Hands the announcement data to onAnnouncementData, which calls showAnnouncements.
            val i1 = nextSlot + 77
            currentSlot = i1 % 128
            if (i1 % 2 != 0) {
                onAnnouncementData(fragment, data)
                throw NullPointerException()
            }
            return onAnnouncementData(fragment, data)
        }

        @JvmStatic
        fun onItemsReceivedLambda(fragment: EtOrgHomeFragment, list: List<*>): Unit {
            // Steps nextSlot by 15 from currentSlot and forwards the list to onItemsReceived.
            val i1 = currentSlot + 15
            nextSlot = i1 % 128
            if (i1 % 2 == 0) {
                onItemsReceived(fragment, list)
                (null as Any).hashCode()
                throw NullPointerException()
            }
            val unit = onItemsReceived(fragment, list)
            val i2 = nextSlot + 41
            currentSlot = i2 % 128
            return unit
        }

        @JvmStatic
        fun valueForViewLambda(i: Int, view: View): Int {
            // Returns valueForView's result, which is the given value unchanged.
            val i2 = nextSlot + 57
            currentSlot = i2 % 128
            if (i2 % 2 != 0) {
                valueForView(i, view)
                throw NullPointerException()
            }
            val result = valueForView(i, view)
            val i3 = nextSlot + 105
            currentSlot = i3 % 128
            return result
        }

        @JvmStatic
        fun onMessageReceivedLambda(fragment: EtOrgHomeFragment, s: String): Unit {
            // Forwards the message to onMessageReceived, stepping nextSlot by 77 and then 33.
            val i1 = nextSlot + 77
            currentSlot = i1 % 128
            val i2 = i1 % 2
            val unit = onMessageReceived(fragment, s)
            if (i2 != 0) {
                val i3 = 51 / 0
            }
            val i3 = currentSlot + 33
            nextSlot = i3 % 128
            if (i3 % 2 == 0) {
                val i4 = 20 / 0
            }
            return unit
        }

        @JvmStatic
        fun handleButtonClickLambda(fragment: EtOrgHomeFragment, view: View): Unit {
            // Steps currentSlot by 81 from nextSlot and forwards the view to handleButtonClick.
            val i1 = nextSlot + 81
            currentSlot = i1 % 128
            if (i1 % 2 != 0) {
                handleButtonClick(fragment, view)
                (null as Any).hashCode()
                throw NullPointerException()
            }
            return handleButtonClick(fragment, view)
        }

        @JvmStatic
        fun onUpdateRequestedLambda(fragment: EtOrgHomeFragment, unit: Unit): Unit {
            // Forwards to onUpdateRequested, stepping nextSlot by 57 and then currentSlot by 111.
            val i1 = currentSlot + 57
            nextSlot = i1 % 128
            val i2 = i1 % 2
            val unit1 = onUpdateRequested(fragment, unit)
            if (i2 == 0) {
                val i3 = 83 / 0
            }
            val i3 = nextSlot + 111
            currentSlot = i3 % 128
            return unit1
        }

        @JvmStatic
        fun onPairReceivedLambda(fragment: EtOrgHomeFragment, pair: Pair<*, *>): Unit {
            // Hands the pair to onPairReceived, which casts it to a toast type and delay and shows
            // it.
            val i1 = currentSlot + 109
            nextSlot = i1 % 128
            val i2 = i1 % 2
            val unit = onPairReceived(fragment, pair)
            if (i2 == 0) {
                val i3 = 3 / 0
            }
            val i3 = nextSlot + 121
            currentSlot = i3 % 128
            if (i3 % 2 != 0) {
                val i4 = 79 / 0
            }
            return unit
        }

        // The observers' targets: each forwards to the fragment member that takes the same value.
        @JvmStatic
        private fun onCountReceived(fragment: EtOrgHomeFragment, count: Int?) =
            fragment.onUnreadNotificationCount(count)

        /**
         * Shows the list in the quick-actions view through the unchecked List<Nothing> cast.
         */
        @JvmStatic
        private fun onListReceived(fragment: EtOrgHomeFragment, list: List<*>) = fragment.showQuickActions(list)

        /**
         * The cast is not checked at run time for the pair's element types; showToast then
         * destructures it.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        private fun onPairReceived(fragment: EtOrgHomeFragment, pair: Pair<*, *>) =
            fragment.showToast(toast = pair as Pair<ToastView.Type, Long>)

        /**
         * Runs the full profile switch, including the !! that rejects a null position.
         */
        @JvmStatic
        private fun onPositionChanged(fragment: EtOrgHomeFragment, position: Int) = fragment.onProfileSelected(position)

        @JvmStatic
        private fun onAnnouncementData(fragment: EtOrgHomeFragment, data: AnnouncementsRepository.AnnouncementData) =
            showAnnouncements(fragment, data)

        /**
         * The action goes through onQuickAction to orgHomeViewModel together with the fragment's
         * context.
         */
        @JvmStatic
        private fun onQuickActionClick(fragment: EtOrgHomeFragment, action: QuickAction) = fragment.onQuickAction(action)

        /**
         * Reads the lazy HomeViewModel, creating it from the activity on first access.
         */
        @JvmStatic
        private fun provideHomeViewModel(fragment: EtOrgHomeFragment): HomeViewModel = fragment.homeViewModel

        // Returns the given value unchanged (the page transformer's offset for the view).
        @JvmStatic
        private fun valueForView(value: Int, view: View): Int = value

        /**
         * Passes the tapped transaction to the injected statements view model.
         */
        @JvmStatic
        private fun onTransactionClick(fragment: EtOrgHomeFragment, info: TransactionInfo) =
            fragment.statementsViewModel.onTransactionClicked(info)

        // The balance view model's parameters: the message it shows while offline.
        @JvmStatic
        private fun createParameters(): ParametersHolder =
            parametersOf(TextResource(R.string.offlineMode_balance_message))

        // The balance indicator's tabs carry no text or icon.
        @JvmStatic
        private fun configureTab(tab: TabLayout.Tab) = Unit

        // The hide-balance tooltip was closed.
        @JvmStatic
        private fun onDismissed(fragment: EtOrgHomeFragment) = fragment.etOrgHomeViewModel.onHideBalanceTooltipClosed()

        // The other entry points' targets are members that the obfuscation runtime's member table
        // holds (their siblings above call it through varargApply): they are not in the source.
        @JvmStatic
        private fun hiddenMember(name: String): Nothing = throw RuntimeStandIn.hiddenClass("EtOrgHomeFragment.$name")

        /**
         * Each of these companion members throws the exception RuntimeStandIn.hiddenClass builds
         * for its qualified name.
         */
        @JvmStatic
        private fun onBooleanChanged(fragment: EtOrgHomeFragment, value: Boolean): Unit = hiddenMember("onBooleanChanged")

        @JvmStatic
        private fun handleViewClick(fragment: EtOrgHomeFragment, view: View): Unit = hiddenMember("handleViewClick")

        @JvmStatic
        private fun onRefreshRequested(fragment: EtOrgHomeFragment, unit: Unit): Unit = hiddenMember("onRefreshRequested")

        @JvmStatic
        private fun bindStatements(state: StatementsState, binding: CustomEtMpesaHomeStatementsViewBinding): Unit =
            hiddenMember("bindStatements")

        @JvmStatic
        private fun handleActionClick(fragment: EtOrgHomeFragment, view: View): Unit = hiddenMember("handleActionClick")

        @JvmStatic
        private fun onReloadRequested(fragment: EtOrgHomeFragment, unit: Unit): Unit = hiddenMember("onReloadRequested")

        @JvmStatic
        private fun onValueReceived(fragment: EtOrgHomeFragment, value: Any?): Unit = hiddenMember("onValueReceived")

        @JvmStatic
        private fun handleItemClick(fragment: EtOrgHomeFragment, view: View): Unit = hiddenMember("handleItemClick")

        @JvmStatic
        private fun onCloseRequested(fragment: EtOrgHomeFragment, unit: Unit): Unit = hiddenMember("onCloseRequested")

        @JvmStatic
        private fun onRetryRequested(fragment: EtOrgHomeFragment, unit: Unit): Unit = hiddenMember("onRetryRequested")

        @JvmStatic
        private fun onItemReceived(fragment: EtOrgHomeFragment, value: Any?): Unit = hiddenMember("onItemReceived")

        @JvmStatic
        private fun onItemsReceived(fragment: EtOrgHomeFragment, list: List<*>): Unit = hiddenMember("onItemsReceived")

        @JvmStatic
        private fun onMessageReceived(fragment: EtOrgHomeFragment, message: String): Unit = hiddenMember("onMessageReceived")

        @JvmStatic
        private fun handleButtonClick(fragment: EtOrgHomeFragment, view: View): Unit = hiddenMember("handleButtonClick")

        @JvmStatic
        private fun onUpdateRequested(fragment: EtOrgHomeFragment, unit: Unit): Unit = hiddenMember("onUpdateRequested")

        // The obfuscation runtime's member dispatcher: its key-to-member table is hidden with the
        // runtime and is not in the source, so no body can be chosen here.
        @JvmStatic
        fun dispatch(args: Array<Any?>, selector: Int, adjustment: Int, salt: Int): Any? =
            throw RuntimeStandIn.hiddenClass("EtOrgHomeFragment.dispatch", selector, adjustment, args.size)

        // The second dispatcher of the same runtime, used by the members that take packed arguments.
        @JvmStatic
        fun varargApply(args: Array<Any?>, selector: Int, adjustment: Int, salt: Int): Any? =
            throw RuntimeStandIn.hiddenClass("EtOrgHomeFragment.varargApply", selector, adjustment, args.size)

        // Hidden-string decoders: their tables are not in the source, so they decode nothing.
        @JvmStatic
        private fun decryptString(bits: ByteArray, flag: Boolean, params: IntArray, out: Array<Any?>) {
            // Throws on every call, so nothing is ever written to out[0].
            throw RuntimeStandIn.hiddenDecoder("EtOrgHomeFragment.decryptString")
        }

        @JvmStatic
        private fun decodeStringA(key: Byte, shift: Short, offset: Byte, out: Array<Any?>) {
            // Throws on every call, before its arguments are used.
            throw RuntimeStandIn.hiddenDecoder("EtOrgHomeFragment.decodeStringA")
        }

        @JvmStatic
        private fun decodeStringG(key: Short, shift: Short, offset: Int, out: Array<Any?>) {
            // Throws on every call, so the G-table lookups in getViewModel never get a name back
            // from it.
            throw RuntimeStandIn.hiddenDecoder("EtOrgHomeFragment.decodeStringG")
        }
    }
}
