package com.pelravik.mpesa.orgapp.home

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.obsarix.commons.TextResource
import com.obsarix.home.model.HomeActionListener
import com.obsarix.home.model.HomeViewModel
import com.obsarix.home.model.IOnHomeActionClicked
import com.obsarix.home.ui.IToastEvent
import com.obsarix.statements.adapter.HomeStatementsAdapter
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.ethiopiacore.home.EtHomeMiniAppsViewModel
import com.pelravik.mpesa.orgapp.R
import com.pelravik.mpesa.orgapp.databinding.FragmentEtOrgHomeBinding
import com.pelravik.mpesa.orgapp.home.balance.EtOrgAccountsViewModel
import com.pelravik.mpesa.orgapp.miniapps.MiniAppsSDKWrapper
import com.dortatra.mpesa.orgcore.announcements.viewmodel.AnnouncementsViewModel
import com.dortatra.mpesa.orgcore.home.OrgQuickActionsViewModel
import kotlin.properties.Delegates
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

class EtOrgHomeFragment : Fragment(), IToastEvent {

    private val quickActionsViewModel by viewModel<OrgQuickActionsViewModel>()

    // The balance view model is given the message it shows while offline
    private val accountsLazy = viewModel<EtOrgAccountsViewModel> {
        parametersOf(TextResource(R.string.offlineMode_balance_message))
    }

    private val accountsViewModel: EtOrgAccountsViewModel
        get() = accountsLazy.value

    private val announcementsLazy = viewModel<AnnouncementsViewModel>()

    private val announcementsViewModel: AnnouncementsViewModel
        get() = announcementsLazy.value

    /**
     * Built on first use and reused afterwards; reading binding here means it must not be touched
     * before the fragment's view exists or after it is destroyed.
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
                // The shimmer is made visible before the set runs, so the fade-in starting from
                // alpha 0 can be seen.
                container.servicesShimmering.isVisible = true
            }
            doOnEnd {
                // The empty view is hidden only once the set has finished, after its fade-out.
                container.miniAppsServicesEmptyView.isVisible = false
            }
        }
    }

    /**
     * Mirrors the loading set: it shows the empty view at start and hides the shimmer at end, each
     * over 250 ms.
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

    private val balanceOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
    }

    private val binding: FragmentEtOrgHomeBinding by viewBinding(FragmentEtOrgHomeBinding::bind)
    private val statementsViewModel by viewModel<EtOrgHomeStatementsViewModel>()
    private val miniAppsViewModel by viewModel<EtHomeMiniAppsViewModel>()

    // The home view model is shared with the hosting activity
    private val homeViewModel: HomeViewModel by lazy {
        (ViewModelProvider(requireActivity())
            .get(TypeQualifier(HomeViewModel::class).value, ViewModel::class.java) as HomeViewModel?)
            ?: throw RuntimeException("This fragment must be" +
                " contained in a Activity that implements HomeViewModel")
    }
    /**
     * Reading this before it is assigned throws IllegalStateException.
     */
    private var homeStatementsAdapter: HomeStatementsAdapter by Delegates.notNull()
    private var actionClickListener: IOnHomeActionClicked? = null
    private val miniAppsSdkWrapper by inject<MiniAppsSDKWrapper>()
    private var homeActionListener: HomeActionListener? = null
}
