/*
 * Shows a list of package offers for a utility payment and forwards the user's choices to a host.
 * The host is a ViewModel, found in the activity's ViewModelProvider under the transaction tag,
 * that must implement UtilityPackagesContainer. After onViewCreated sets up the views, the
 * fragment observes the container's header, offer list and error flag. It sends package, retry and
 * back clicks back to the container, with analytics events for package and back clicks. Display
 * options and the analytics screen come from the Parcelable that newInstance puts in the
 * arguments.
 */
package com.obsarix.transactions.paywithmpesa.utilitypayments.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.setArguments
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.paywithmpesa.utilitypayments.UtilityPaymentsPackagesAdapter
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentUtilityPaymentsPackagesBinding
import com.dortatra.mpesa.commons.model.transaction.PackagesOffer
import kotlinx.parcelize.Parcelize
import org.koin.android.ext.android.inject

class UtilityPaymentsPackagesFragment : Fragment(R.layout.fragment_utility_payments_packages) {

    /**
     * Contract the host ViewModel must meet: its three LiveData fields feed the screen, and the
     * three callbacks receive user actions.
     */
    interface UtilityPackagesContainer {
        val analyticsFeature: String
        val utilityPackageHeaderInfo: MutableLiveData<HeaderData>
        val utilityPackageOffers: MutableLiveData<List<PackagesOffer>>
        val utilityPackageShowError: MutableLiveData<Boolean>
        fun onUtilityPackageClick(packagesOffer: PackagesOffer)
        fun onUtilityPackageRetry()
        fun onUtilityPackageBackClick()
    }

    private val binding: FragmentUtilityPaymentsPackagesBinding by viewBinding(FragmentUtilityPaymentsPackagesBinding::bind)

    /**
     * Set only in onViewCreated, so any click handler or observer that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var container: UtilityPackagesContainer

    /**
     * Read first in onViewCreated. When the arguments or the parcelable are missing, it falls back
     * to a default with an Undefined screen, progress shown at 50 and a back icon, so the view
     * setup can still run.
     */
    private val packagesData: UtilityPackagesData by lazy {
        val arguments = arguments
        var tag = if (arguments != null) {
            // API 33 adds the typed getParcelable overload; older versions use the untyped call
            // with an inferred type.
            if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable("utility_packages_data", UtilityPackagesData::class.java)
            } else {
                arguments.getParcelable("utility_packages_data")
            }
        } else {
            null
        }
        if(tag == null){
            tag = UtilityPackagesData(screen = AnalyticsScreen.Undefined)
            // Missing arguments: report it and replace the screen with the generic error screen
            val remoteLogger: RemoteLogger by inject()
            remoteLogger.remoteLogMessage("Parcelable with null value of type [${UtilityPackagesData::class.java}]")
            L.e("Parcelable with null value of type [${UtilityPackagesData::class.java}]")
            // With no activity attached, nothing is finished or started, and the fragment carries
            // on with the default data.
            activity?.let { hostActivity ->
                hostActivity.finish()
                startActivity(
                    GeneralErrorActivity.newInstance(
                        hostActivity,
                        TextResource(R.string.common_error_generic),
                        null, null, null, false, false, null, null, null, false, false, true
                    )
                )
                // Called right after startActivity so the error screen slides up while the old
                // activity stays still.
                hostActivity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
            }
        }
        tag
    }

    private val transactionTag: String by lazy {
        // A missing tag becomes an empty key, but a fragment with no arguments bundle at all
        // throws here.
        requireArguments().getString("transaction_tag").orEmpty()
    }

    private val adapter: UtilityPaymentsPackagesAdapter by lazy {
        UtilityPaymentsPackagesAdapter { onPackageClick(it) }
    }

    private val backClickListener: View.OnClickListener = View.OnClickListener {
        sendBackClickAnalytics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AndroidUtils.windowSoftInputMode(false, activity)
        applyScreenAnalytics(packagesData.screen)

        // The lookup is scoped to the activity, so it returns the instance the host stored under
        // the same key. Any ViewModel that is not a UtilityPackagesContainer ends the view setup
        // with an exception.
        val openedFrom = ViewModelProvider(requireActivity()).get(transactionTag, ViewModel::class.java)
        if (openedFrom is UtilityPackagesContainer) {
            container = openedFrom
        } else {
            throw RuntimeException("This fragment must be contained in a activity that implements ${UtilityPackagesContainer::class.java.simpleName}")
        }
        // Runs before the observers are added, so the adapter is attached before the first offer
        // list is submitted.
        updateView()

        observe(container.utilityPackageHeaderInfo, Observer {
            onHeaderInfoChanged(it)
        })

        observe(container.utilityPackageOffers, ::onUtilityPackageOfferChanged)

        observe(container.utilityPackageShowError, Observer {
            onUtilityPackageShowError(it)
        })
    }

    private fun updateView() {
        binding.apply {
            progressBar.visibility = if (packagesData.showProgress) View.VISIBLE else View.GONE
            progressBar.progress = packagesData.startProgress
            utilityPaymentsPackages.adapter = adapter


            backButton.setImageResource(
                if (packagesData.showCloseButton) R.drawable.ic_icon_close
                else R.drawable.ic_icon_back
            )
            backButton.setOnClickListener(backClickListener)

            // The empty view doubles as the error view, and its action asks the container to load
            // the offers again.
            packagesEmptyView.setAction {
                container.onUtilityPackageRetry()
            }
        }
    }

    /**
     * Once header data arrives, the picture header bar replaces the plain back button and uses the
     * same close or back icon and listener.
     */
    private fun onHeaderInfoChanged(headerData: HeaderData) {
        binding.apply {
            val iconId = if (packagesData.showCloseButton) R.drawable.ic_icon_close
            else R.drawable.ic_icon_back
            headerBarWithPicture.setLeftIcon(iconId)
            headerBarWithPicture.setLeftIconClickListener(backClickListener::onClick)
            headerBarWithPicture.setHeaderBarInfo(headerData)
            headerBarWithPicture.visibility = View.VISIBLE
            backButton.visibility = View.GONE
        }
    }

    private fun onUtilityPackageOfferChanged(packages: List<PackagesOffer>) {
        adapter.submitList(packages)
    }

    private fun onUtilityPackageShowError(show: Boolean) {
        binding.apply {
            // The description and the error view are always swapped together, so exactly one of
            // them is visible.
            description.isVisible = !show
            packagesEmptyView.isVisible = show
        }
    }

    private fun onPackageClick(offer: PackagesOffer) {
        context?.let {
            it.sendAnalyticEvent(
                AnalyticsEvent.ButtonClickEvent(
                    container.analyticsFeature,
                    "Utility Payments Packages",
                    offer.name ?: ""
                )
            )
        }
        // The click is forwarded even when no context is attached and the analytics event is
        // skipped.
        container.onUtilityPackageClick(offer)
    }

    private fun sendBackClickAnalytics(){
        context?.let {
            it.sendAnalyticEvent(
                AnalyticsEvent.ButtonClickEvent(
                    container.analyticsFeature,
                    "Utility Payments Packages",
                    if(packagesData.showCloseButton) "Close" else "Back"
                )
            )
        }
        container.onUtilityPackageBackClick()
    }



    companion object {

        /**
         * The bundle keys written here must match the ones read by packagesData and
         * transactionTag. The default tag is the key the host ViewModel is expected to be stored
         * under.
         */
        fun newInstance(
            utilityPackagesData: UtilityPackagesData,
            transactionTag: String = "NAVIGABLE_VIEW_MODEL",
        ): UtilityPaymentsPackagesFragment {
            return UtilityPaymentsPackagesFragment().setArguments {
                putParcelable("utility_packages_data", utilityPackagesData)
                putString("transaction_tag", transactionTag)
            }

        }
    }

    /**
     * Only screen has no default; with the defaults, a new instance shows the progress bar at 50
     * and a back icon.
     */
    @Parcelize
    data class UtilityPackagesData(
        var startProgress: Int = 50,
        var showCloseButton: Boolean = false,
        val showProgress: Boolean = true,
        var screen: AnalyticsScreen
    ): Parcelable
}
