/*
 * Shows an error title from its arguments and a close action. newInstance writes a parcelable
 * payload into the arguments, and the fragment reads it lazily for the title and the analytics
 * screen name. In onViewCreated it takes the activity-scoped view model and requires it to
 * implement UtilityNoInvoiceContainer. Only after storing that container does it wire the close
 * button and observe the container's header LiveData. The close button and the header's left icon
 * share one listener, which logs a click and asks the container to close.
 */
package com.obsarix.transactions.paywithmpesa.utilitypayments.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.setText
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.parcelable
import com.obsarix.shared.extensions.safeLazy
import com.obsarix.shared.extensions.setArguments
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.paywithmpesa.utilitypayments.models.UtilityPaymentsNoInvoiceData
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentUtilityPaymentsNoInvoiceBinding

internal class UtilityPaymentsNoInvoiceFragment :
    Fragment(R.layout.fragment_utility_payments_no_invoice) {

    /**
     * Contract that the shared view model must meet: it handles closing, supplies the header data
     * and names the analytics feature.
     */
    interface UtilityNoInvoiceContainer {
        fun onUtilityNoInvoiceClose()
        val utilityNoInvoiceHeaderInfo: MutableLiveData<HeaderData>
        val analyticsFeature: String
    }

    private val binding by viewBinding(FragmentUtilityPaymentsNoInvoiceBinding::bind)
    /**
     * Evaluated on first access, with the empty data given as the default; the key must match the
     * one written in newInstance.
     */
    private val data by safeLazy(default = { UtilityPaymentsNoInvoiceData.empty }) {
        arguments?.parcelable<UtilityPaymentsNoInvoiceData>("UTILITY_PAYMENTS_DATA_KEY")
    }
    /**
     * Assigned in onViewCreated before any listener is attached, so the listener can read it.
     */
    private lateinit var utilityContainer: UtilityNoInvoiceContainer

    companion object {
        fun newInstance(utilityPaymentsNoInvoiceData: UtilityPaymentsNoInvoiceData) =
            UtilityPaymentsNoInvoiceFragment().setArguments {
                putParcelable("UTILITY_PAYMENTS_DATA_KEY", utilityPaymentsNoInvoiceData)
            }
    }

    private fun showCloseButton() = with(binding) {
        closeButton.setOnClickListener(closeClickListener)
        screenDescription.setText(data.errorTitle)
    }

    private val closeClickListener: View.OnClickListener = View.OnClickListener {
        // The analytics event is skipped when there is no context, but the close callback below
        // still runs.
        context?.let {
            it.sendAnalyticEvent(
                AnalyticsEvent.ButtonClickEvent(
                    utilityContainer.analyticsFeature,
                    "Utility Payments No Open Invoice",
                    "Close"
                )
            )
        }
        utilityContainer.onUtilityNoInvoiceClose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AndroidUtils.windowSoftInputMode(false, activity)
        applyScreenAnalytics(data.analyticsScreen)
        // The hosting activity shares its navigation view model, which has to implement the container
        val model = ViewModelProvider(requireActivity()).get("NAVIGABLE_VIEW_MODEL", ViewModel::class.java)
        // Fails fast with a RuntimeException instead of continuing without a container.
        if (model !is UtilityNoInvoiceContainer) {
            throw RuntimeException(
                "This fragment must be contained in a activity that implements " +
                    UtilityNoInvoiceContainer::class.java.simpleName
            )
        }
        utilityContainer = model
        // Must follow the assignment above, since the close listener reads utilityContainer.
        showCloseButton()
        observe(
            utilityContainer.utilityNoInvoiceHeaderInfo,
            Observer {
                onHeaderInfoChanged(it)
            })
    }

    /**
     * Runs on every header emission, so it sets the same close listener on the left icon again
     * each time.
     */
    private fun onHeaderInfoChanged(headerData: HeaderData) = with(binding) {
        headerBarWithPicture.setLeftIconClickListener(closeClickListener)
        headerBarWithPicture.setHeaderBarInfo(headerData)
    }
}
