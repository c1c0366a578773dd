package com.pelravik.mpesa.orgapp.home

import android.animation.AnimatorSet
import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.obsarix.home.miniapps.HomeMiniAppsServicesAdapter
import com.obsarix.home.miniapps.HomeMiniAppsShimmerAdapter
import com.obsarix.home.model.HomeActionListener
import com.obsarix.home.model.IOnHomeActionClicked
import com.obsarix.home.ui.IHomeToastEvents
import com.obsarix.home.ui.IToastEvent
import com.obsarix.miniapps.model.objects.MiniApp
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.statements.adapter.HomeStatementsAdapter
import com.obsarix.tooltip.TooltipBalloon
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.R
import com.pelravik.mpesa.orgapp.databinding.FragmentEtOrgHomeBinding
import com.pelravik.mpesa.orgapp.home.balance.EtOrgHomeBalanceAdapter
import com.ixvoza.mpesa.sharedui.databinding.CustomEtHomeStatementsEmptyViewBinding
import com.dortatra.mpesa.commons.model.announcement.Announcement
import java.lang.reflect.Constructor
import org.koin.android.ext.android.inject
import reflection.ReflectionCache

class EtOrgHomeFragment : Fragment(), IToastEvent {

    // ViewBinding
    private val binding by viewBinding(FragmentEtOrgHomeBinding::bind)

    // Adapters
    private var servicesAdapter: HomeMiniAppsServicesAdapter? = null
    private var shimmerAdapter: HomeMiniAppsShimmerAdapter? = null
    private var balanceAdapter: EtOrgHomeBalanceAdapter? = null

    // ViewModels
    private val viewModel: HomeViewModel by activityViewModels()
    private val orgHomeViewModel: OrgHomeViewModel by viewModels()
    private val etHomeMiniAppsViewModel: EtHomeMiniAppsViewModel by inject()
    private var homeStatementsAdapter: HomeStatementsAdapter by viewWiredSingleDelegate()
    private val statementsViewModel: EtOrgHomeStatementsViewModel by inject()
    private val announcementsViewModel: AnnouncementsViewModel by inject()

    // Listeners & Tooltip
    private var homeActionListener: HomeActionListener? = null
    private var actionClickListener: IOnHomeActionClicked? = null
    private var tooltip: TooltipBalloon? = null
    private var animatorSet: AnimatorSet? = null
    private var toastEvents: IHomeToastEvents? = null

    override fun showToast(event: HomeToastEvent) {
        toastEvents?.showToast(event)
    }

    private val balanceOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
    }

    @Suppress("UNCHECKED_CAST")
    private fun setUpStatements() {
        val noDataAvailable: CustomEtHomeStatementsEmptyViewBinding = binding.statementsContainer.noDataAvailable
        noDataAvailable.emptyViewTitle.setText(R.string.statements_empty_view_title)
        noDataAvailable.emptyViewDescription.setText(R.string.statements_empty_view_description)
        val params = noDataAvailable.emptyViewRoot.layoutParams as? ViewGroup.MarginLayoutParams
        if (params != null) {
            val margin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10.0f,
                context?.resources?.displayMetrics,
            ).toInt()
            params.topMargin = margin
            params.bottomMargin = margin
        }

        val transactionsButton: TextView = binding.statementsContainer.sectionHeader.transactionsButton
        transactionsButton.setSingleClickListener {
            statementsViewModel.onTransactionsButtonClicked()
        }
        binding.statementsContainer.statementsErrorView.errorView.setAction {
            statementsViewModel.retry()
        }

        // Observer classes are resolved reflectively and cached by key; a failure rethrows its cause.
        val statements = statementsViewModel.statements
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
        nonNullObserve(statements, statementsObserver as (Any?) -> Unit)

        val analyticsEvent = statementsViewModel.analyticsEvent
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
        val activity = requireActivity()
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

        nonNullObserve(statementsViewModel.openStatementsScreen) {
            statementsViewModel.onStatementsScreenOpened()
        }

        val statementsStateEvent = statementsViewModel.statementsStateEvent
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

        nonNullObserve(statementsViewModel.onStatementsListConfiguration) {
            homeStatementsAdapter.updateConfiguration(it)
        }
    }

    private fun onMiniAppClicked(app: MiniApp) {
        L.v("OnMiniApp Clicked: $app")
        etHomeMiniAppsViewModel.onMiniAppClicked(app)
    }

    private fun onAnnouncementClicked(announcement: Announcement) {
        announcementsViewModel.onAnnouncementClick(announcement)
    }

    companion object {
        fun newInstance(): EtOrgHomeFragment = EtOrgHomeFragment()
    }
}
