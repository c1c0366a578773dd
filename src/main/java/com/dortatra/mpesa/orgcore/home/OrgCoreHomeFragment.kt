package com.dortatra.mpesa.orgcore.home

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.obsarix.cashiermode.ui.listeners.ITransactionAssignment
import com.obsarix.home.ui.IHomeToastEvents
import com.obsarix.home.ui.IToastEvent
import com.obsarix.home.ui.adapters.HomeTransactionsAdapter
import com.obsarix.shared.customviews.PartialVisiblePageTransform
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.tooltip.TooltipBalloon
import com.obsarix.viewbinding.viewBinding
import com.ixvoza.mpesa.sharedui.databinding.WalletLayoutBinding
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.announcements.OrgAnnouncementListener
import com.dortatra.mpesa.orgcore.announcements.adapter.AnnouncementsAdapter
import com.dortatra.mpesa.orgcore.databinding.FragmentHomeBinding
import com.dortatra.mpesa.orgcore.organization.stores.adapters.BalanceAdapter
import java.lang.reflect.Constructor
import kotlin.math.sign
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import runtime.ClassResolver

/**
 * Reflected field values are cast to function types and observer objects to (Any?) -> Unit.
 * Generic erasure makes those casts unchecked, so a wrong type fails only when the function is
 * invoked.
 */
@Suppress("UNCHECKED_CAST")
public class OrgCoreHomeFragment : Fragment(),
    ITransactionAssignment, IDynamicChart, IToastEvent, BalanceClickListener {

    private val viewModel: OrgHomeViewModel by viewModel()

    private val announcementsViewModel: AnnouncementsViewModel by viewModel()

    private val balancesViewModel: BalancesViewModel by viewModel()

    private val walletViewModel: WalletViewModel by viewModel(parameters = { parametersOf() })

    private val statementsViewModel: StatementsViewModel by viewModel()

    private val cashierModeViewModel: CashierModeViewModel by viewModel()

    private val notificationsViewModel: NotificationsViewModel by viewModel()

    private val homeToastViewModel: HomeToastViewModel by viewModel()

    private val analyticsManager: AnalyticsManager by inject()
    private val utilityManager: UtilityManager by inject()

    /**
     * Resolved from Koin on first access, not when the fragment is created.
     */
    private val notificationDAO by lazy {
        get<NotificationDAO>()
    }

    private val authManager: AuthManager by inject()
    private val merchantUC: MerchantUC by inject()
    private val organizationUC: OrganizationUC by inject()
    private val syncManager: SyncManager by inject()

    /**
     * inject is lazy, so the fragment is passed as a parameter only on first access, after
     * construction has finished.
     */
    private val cashierModeUC: CashierModeUC by inject { parametersOf(this) }

    private val dispatcherProvider: DispatcherProvider by inject()

    private var injectedTypeface: Typeface? = null
    private var typefaceBold: Typeface? = null

    /**
     * NaN never compares equal to any float, itself included, so the first real value always
     * differs from it.
     */
    private var previousMinValueY = Float.NaN

    private var previousMaxValueY = Float.NaN

    // The binding factories are resolved at runtime and read from a static field by name
    private val binding: FragmentHomeBinding by viewBinding(
        (ClassResolver.resolveClass(
            (ViewConfiguration.getGlobalActionKeyTimeout().sign - 1).toChar(),
            View.MeasureSpec.getSize(0) + 57,
            (ViewConfiguration.getTapTimeout() shr 16) + 77730
        ) as Class<*>).getField("UtilityPaymentFeatureType").get(null) as (View) -> FragmentHomeBinding
    )
    /**
     * Field.get(null) works only for a static field; an instance field here throws
     * NullPointerException. The value must be a (View) -> WalletLayoutBinding, or the first
     * invocation fails.
     */
    private val walletLayoutBinding: WalletLayoutBinding by viewBinding(
        (ClassResolver.resolveClass(
            (51005 - Color.alpha(0)).toChar(),
            ExpandableListView.getPackedPositionForGroup(0).sign + 58,
            78765 - Color.red(0)
        ) as Class<*>).getField("ArtificialStackFrames").get(null) as (View) -> WalletLayoutBinding
    )

    /**
     * Deferred until first use, so the binding is not read while the fragment is being
     * constructed.
     */
    private val lineChart: CustomLineChart by lazy {
        binding.transactionsLineChart
    }

    /**
     * Runnables posted here always run on the main thread.
     */
    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }

    internal var transactionsAdapter: HomeTransactionsAdapter? = null
    private var balanceAdapter: BalanceAdapter? = null
    /**
     * Assigned only in dispatch case 5. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var announcementsAdapter: AnnouncementsAdapter

    private var isTooltipShown = false
    private var tooltip: TooltipBalloon? = null

    private var anchorView: View? = null

    private var toastEvents: IHomeToastEvents? = null

    companion object {
        internal var branchSeed = 0
        internal var branchState = 1

        private var newInstanceSeed = 0
        private var newInstanceState = 1

        init {
            // With branchSeed at 0 this sets branchState to 9. Both counters stay in 0 to 127
            // because of the modulo.
            branchState = (branchSeed + 9) % 128
        }

        @JvmStatic
        fun newInstance(): OrgCoreHomeFragment {
            val fragment = OrgCoreHomeFragment()
            val next = newInstanceSeed + 39
            // With newInstanceSeed at 0, next is 39 and newInstanceState becomes 39.
            newInstanceState = next % 128
            if (next % 2 == 0) {
                28 / 0
            }
            return fragment
        }

        /**
         * Routes a packed call to its handler; the handler is selected from the two keys and the salt.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, keyHigh: Int, keyLow: Int, salt: Int): Any? {
            // Every failure from any case, including casts of args, passes through the single
            // handler below.
            return try {
                val notKeyHigh = keyHigh.inv()
                val lowOrSalt = keyLow or salt
                // The selector mixes keyHigh, keyLow and salt through bitwise terms. Only results
                // 1 to 24 reach a named case; any other result falls to the default case.
                when (keyHigh * -464 + keyLow * -929 + (lowOrSalt.inv() or notKeyHigh) * -465 +
                        (keyLow or (salt or notKeyHigh).inv()) * 930 + (notKeyHigh or lowOrSalt) * 465) {
                    1 -> {
                        val fragment = args[0] as OrgCoreHomeFragment
                        val view = args[1] as View
                        branchState = (branchSeed + 107) % 128
                        // Re-enters dispatch with fixed keys, using the fragment's identity hash
                        // as salt, so the target case comes from the selector and not from the
                        // caller's keys.
                        dispatch(arrayOf<Any?>(fragment), 407047268, -407047259, System.identityHashCode(fragment))
                        branchSeed = (branchState + 39) % 128
                        Unit
                    }

                    2 -> dispatchCase2(args)
                    3 -> dispatchCase3(args)
                    4 -> dispatchCase4(args)
                    5 -> {
                        val fragment = args[0] as OrgCoreHomeFragment
                        // The adapter must be assigned before the pager uses it. Clicks are
                        // forwarded to the announcements view model.
                        fragment.announcementsAdapter = AnnouncementsAdapter(OrgAnnouncementListener { announcement ->
                            fragment.announcementsViewModel.onAnnouncementClicked(announcement)
                        })
                        fragment.binding.announcementsViewPager.adapter = fragment.announcementsAdapter
                        // ViewPager2 keeps this many pages attached on each side of the current
                        // one. That keeps the neighbouring announcements laid out for the
                        // partial-visible page transform.
                        fragment.binding.announcementsViewPager.offscreenPageLimit = 1
                        val dimension = fragment.resources.getDimension(R.dimen.dimen_24)
                        // getDimension returns pixels as a float. toInt truncates, so 7.9 px
                        // becomes 7.
                        val pageMargin = fragment.resources.getDimension(R.dimen.dimen_8).toInt()
                        fragment.binding.announcementsViewPager.setPageTransformer(
                            PartialVisiblePageTransform(dimension, 1.0f) { pageMargin }
                        )
                        fragment.binding.announcementsViewPager.registerOnPageChangeCallback(
                            object : ViewPager2.OnPageChangeCallback() {
                                override fun onPageSelected(position: Int) {
                                    super.onPageSelected(position)
                                    fragment.announcementsViewModel.onAnnouncementSelected(position)
                                }
                            }
                        )
                        fragment.nonNullObserve(fragment.announcementsViewModel.announcementsList) { announcements ->
                            fragment.announcementsAdapter.submitList(announcements)
                        }

                        // Observers are created from runtime-resolved classes, cached by key
                        val onOpenAnnouncement = fragment.announcementsViewModel.onOpenAnnouncement
                        val openAnnouncementObserver = try {
                            // Constructors are cached by an int key, so class resolution runs only
                            // on the first call for each key. Later calls reuse the stored
                            // constructor.
                            var constructor = ClassResolver.constructorCache.get(436646879)
                            if (constructor == null) {
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                constructor = (ClassResolver.resolveClass(
                                    (25324 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar(),
                                    Drawable.resolveOpacity(0, 0) + 53,
                                    78511 - ViewConfiguration.getGlobalActionKeyTimeout().sign
                                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                                ClassResolver.constructorCache.put(436646879, constructor)
                            }
                            (constructor as Constructor<*>).newInstance(fragment)
                        } catch (e: Throwable) {
                            // Constructor.newInstance wraps constructor failures in
                            // InvocationTargetException. Rethrowing the cause gives the caller the
                            // original error; a lookup failure has no cause and is rethrown as is.
                            throw e.cause ?: e
                        }
                        // The created object is cast to a function only here, so an object of the
                        // wrong type fails at this line and not at construction.
                        fragment.nonNullObserve(onOpenAnnouncement, openAnnouncementObserver as (Any?) -> Unit)

                        val onAnalyticsEvent = fragment.announcementsViewModel.onAnalyticsEvent
                        val analyticsEventObserver = try {
                            var constructor = ClassResolver.constructorCache.get(-1095703967)
                            if (constructor == null) {
                                constructor = (ClassResolver.resolveClass(
                                    (Color.red(0) + 47673).toChar(),
                                    71 - Color.argb(0, 0, 0, 0),
                                    ExpandableListView.getPackedPositionType(0L) + 78563
                                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                                ClassResolver.constructorCache.put(-1095703967, constructor)
                            }
                            (constructor as Constructor<*>).newInstance(fragment)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        fragment.nonNullObserve(onAnalyticsEvent, analyticsEventObserver as (Any?) -> Unit)

                        val onAnnouncementsOfflineModeState =
                            fragment.announcementsViewModel.onAnnouncementsOfflineModeState
                        val offlineModeStateObserver = try {
                            var constructor = ClassResolver.constructorCache.get(-631422544)
                            if (constructor == null) {
                                constructor = (ClassResolver.resolveClass(
                                    ExpandableListView.getPackedPositionForGroup(0).sign.toChar(),
                                    53 - Color.alpha(0),
                                    Drawable.resolveOpacity(0, 0) + 78634
                                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                                ClassResolver.constructorCache.put(-631422544, constructor)
                            }
                            (constructor as Constructor<*>).newInstance(fragment)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        fragment.nonNullObserve(
                            onAnnouncementsOfflineModeState,
                            offlineModeStateObserver as (Any?) -> Unit
                        )

                        val onAnnouncementsOfflineModeToast =
                            fragment.announcementsViewModel.onAnnouncementsOfflineModeToast
                        val offlineModeToastObserver = try {
                            var constructor = ClassResolver.constructorCache.get(-806951911)
                            if (constructor == null) {
                                constructor = (ClassResolver.resolveClass(
                                    View.MeasureSpec.getMode(0).toChar(),
                                    78 - TextUtils.getTrimmedLength(""),
                                    78687 - View.MeasureSpec.getMode(0)
                                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                                ClassResolver.constructorCache.put(-806951911, constructor)
                            }
                            (constructor as Constructor<*>).newInstance(fragment)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        fragment.nonNullObserve(
                            onAnnouncementsOfflineModeToast,
                            offlineModeToastObserver as (Any?) -> Unit
                        )
                        // This case returns null where the others return Unit; dispatch's result
                        // is Any?, so either is accepted.
                        null
                    }

                    6 -> dispatchCase6(args)
                    7 -> dispatchCase7(args)
                    8 -> dispatchCase8(args)
                    9 -> dispatchCase9(args)
                    10 -> dispatchCase10(args)
                    11 -> dispatchCase11(args)
                    12 -> dispatchCase12(args)
                    13 -> {
                        val fragment = args[0] as OrgCoreHomeFragment
                        branchState = (branchSeed + 25) % 128
                        // Tells the view model that the spend tooltip was dismissed. The branch
                        // counters change around the call.
                        fragment.viewModel.onHideMySpendTooltipDismiss()
                        branchState = (branchSeed + 1) % 128
                        Unit
                    }

                    14 -> dispatchCase14(args)
                    15 -> dispatchCase15(args)
                    16 -> dispatchCase16(args)
                    17 -> dispatchCase17(args)
                    18 -> dispatchCase18(args)
                    19 -> dispatchCase19(args)
                    20 -> dispatchCase20(args)
                    21 -> dispatchCase21(args)
                    22 -> dispatchCase22(args)
                    23 -> dispatchCase23(args)
                    24 -> dispatchCase24(args)
                    else -> dispatchDefaultCase(args)
                }
            } catch (undeclared: Throwable) {
                // The helper's return value is what gets thrown, so callers see that exception and
                // not necessarily the original one.
                throw rethrowUndeclared(undeclared)
            }
        }
    }

}
