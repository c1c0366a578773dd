/*
 * Shows a tabbed offers screen with one list page per DStv package type and hands user actions to
 * a container held in the activity's ViewModelProvider. The screen data and transaction tag come
 * from fragment arguments, which are read lazily the first time they are needed. In onViewCreated,
 * container must be assigned before the pager adapter is built, because each page asks it for its
 * selected period. Page changes are passed back to the container, and its stored page index is
 * restored last.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.extensions.setArguments
import com.obsarix.transactions.models.HeaderData
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.list.UtilityPaymentsOffersListFragment
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentUtilityPaymentsOffersBinding
import com.dortatra.mpesa.commons.model.transaction.DstvSubscriptionDetails
import kotlinx.parcelize.Parcelize
import org.koin.android.ext.android.inject

class UtilityPaymentsOffersFragment :
    Fragment(R.layout.fragment_utility_payments_offers) {

    companion object {
        /**
         * Stores both values under the same keys that transactionTag and offersData read back, and
         * the default tag matches the fallback used there.
         */
        fun newInstance(
            utilityPackagesData: UtilityPaymentsOffersData,
            transactionTag: String = "NAVIGABLE_VIEW_MODEL"
        ): UtilityPaymentsOffersFragment = UtilityPaymentsOffersFragment().setArguments {
            putParcelable("utility_packages_data", utilityPackagesData)
            putString("transaction_tag", transactionTag)
        }
    }

    private val binding: FragmentUtilityPaymentsOffersBinding by viewBinding(FragmentUtilityPaymentsOffersBinding::bind)
    /**
     * Assigned in onViewCreated before any listener or adapter that calls it is set up.
     */
    private lateinit var container: UtilityPaymentsOffersContainer
    private val transactionTag: String by lazy {
        // The default in getString applies only when the key is absent, while the elvis operator
        // covers a fragment created with no arguments at all.
        arguments?.getString("transaction_tag", "NAVIGABLE_VIEW_MODEL") ?: "NAVIGABLE_VIEW_MODEL"
    }

    /**
     * First read by applyScreenAnalytics in onViewCreated, so any fallback error handling runs at
     * that point.
     */
    private val offersData: UtilityPaymentsOffersData by lazy {
        val args = arguments
        val data: UtilityPaymentsOffersData? = if (args != null) {
            // API 33 added a class-typed getParcelable, and older versions need the untyped
            // overload.
            if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("utility_packages_data", UtilityPaymentsOffersData::class.java)
            } else {
                args.getParcelable("utility_packages_data")
            }
        } else {
            null
        }
        // Missing arguments: fall back to INVALID, report it and close the screen with a generic error
        data ?: UtilityPaymentsOffersData.INVALID.also {
            val message = "Parcelable with null value of type [${UtilityPaymentsOffersData::class.java}]"
            inject<RemoteLogger>().value.remoteLogMessage(message)
            L.e(message)
            // With no host activity, nothing is closed, and INVALID is still returned, so the view
            // binds with no tabs.
            activity?.let { hostActivity ->
                hostActivity.finish()
                startActivity(
                    GeneralErrorActivity.newInstance(
                        hostActivity,
                        TextResource(R.string.common_error_generic),
                        null, null, null, false, false, null, null, null, false, false
                    )
                )
                hostActivity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        AndroidUtils.windowSoftInputMode(false, activity)

        applyScreenAnalytics(offersData.screen)

        // The activity must already hold a ViewModel under transactionTag that implements
        // UtilityPaymentsOffersContainer, otherwise the cast gives null and this throws.
        container = ViewModelProvider(requireActivity()).get(
            transactionTag,
            ViewModel::class.java
        ) as? UtilityPaymentsOffersContainer
            ?: throw RuntimeException("This fragment must be contained in a activity that implements UtilityPaymentsOffersContainer")

        with(binding) {

            progressBar.visibility = if (offersData.showProgress) View.VISIBLE else View.GONE
            progressBar.progress = offersData.startProgress

            headerBar.setLeftIconClickListener {
                container.onUtilityPaymentsOffersBackClicked()
            }
            headerBar.setLeftIcon(R.drawable.ic_icon_back)
            headerBar.setHeaderBarInfo(headerData = offersData.headerData)

            viewPager.apply {
                adapter = UtilityPaymentsOffersPagerAdapter(this@UtilityPaymentsOffersFragment)
                    .apply {
                        // Builds one page per available tab, paired with its package type, in the
                        // same order as availableTabs so tab titles line up by position.
                        subscriptionTypes = offersData.availableTabs.map {
                            it.type to UtilityPaymentsOffersListFragment.UtilityPaymentsOffersListData(
                                it.type,
                                container.getSelectedPeriod(it.type),
                                transactionTag
                            )
                        }
                    }

                // Swiping is disabled, so pages change only through the tabs or setCurrentItem.
                isUserInputEnabled = false
                // Keeps the container's page index current so the setCurrentItem call below can
                // restore it after the view is recreated.
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        container.onPageSelected(position)
                    }
                })
            }
            // The position indexes availableTabs directly, which only works while the adapter's
            // pages stay in the same order.
            TabLayoutMediator(tabLayout, binding.viewPager) { tab, position ->
                tab.text = getStringRes(offersData.availableTabs[position].title)
            }.attach()

            // Passing false jumps straight to the stored page without a scroll animation.
            viewPager.setCurrentItem(container.pageSelected, false)
        }
    }

    @Parcelize
    data class UtilityPaymentsOffersData(
        val startProgress: Int,
        val showProgress: Boolean,
        val screen: AnalyticsScreen,
        val availableTabs: List<UtilityPaymentsOffersPage>,
        val headerData: HeaderData
    ) : Parcelable {

        companion object {
            /**
             * The fallback used when arguments are missing, with empty tabs, so the pager has zero
             * pages and the mediator adds no tabs.
             */
            val INVALID = UtilityPaymentsOffersData(
                startProgress = 50,
                showProgress = false,
                screen = AnalyticsScreen.Undefined,
                availableTabs = emptyList(),
                headerData = HeaderData()
            )
        }

        /**
         * Pairs a tab title with the package type that its list page shows.
         */
        @Parcelize
        data class UtilityPaymentsOffersPage(
            val title: TextResource,
            val type: DstvSubscriptionDetails.DstvPackageType
        ) : Parcelable
    }
}
