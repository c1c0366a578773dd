/*
 * Shows the utility payments "no open invoice" screen: a description from the parcelable argument,
 * a header bar fed by LiveData, and close actions. The host activity must have put a ViewModel
 * implementing UtilityNoInvoiceContainer under the key "NAVIGABLE_VIEW_MODEL". The fragment takes
 * header data and the analytics feature from that ViewModel and passes close clicks back to it.
 * The screen data is read lazily from arguments set by newInstance.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.setArguments
import com.obsarix.transactions.models.HeaderData
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentsNoInvoiceData
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentUtilityPaymentsNoInvoiceBinding
import org.koin.android.ext.android.inject

class UtilityPaymentsNoInvoiceFragment :
    Fragment(R.layout.fragment_utility_payments_no_invoice) {

    /**
     * Set in onViewCreated, so onCloseClick and onHeaderInfoChanged must not run before the view
     * is created.
     */
    private lateinit var container: UtilityNoInvoiceContainer

    private val onCloseClick: View.OnClickListener = View.OnClickListener {
        // The click is logged to analytics before the close is handed to the container.
        context?.sendAnalyticEvent(
            AnalyticsEvent.ButtonClickEvent(
                feature = container.analyticsFeature,
                screenName = "Utility Payments No Open Invoice",
                buttonName = "Close"
            )
        )
        container.onUtilityNoInvoiceClose()
    }

    private val binding by viewBinding(FragmentUtilityPaymentsNoInvoiceBinding::bind)
    /**
     * Read lazily on first use, which is the analytics call in onViewCreated.
     */
    private val data: UtilityPaymentsNoInvoiceData by lazy {
        val parcelable = arguments?.let { arguments ->
            if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable(DATA_KEY, UtilityPaymentsNoInvoiceData::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<UtilityPaymentsNoInvoiceData>(DATA_KEY)
            }
        }
        // Missing arguments: fall back to empty data, log it and replace the screen with the generic error
        parcelable ?: UtilityPaymentsNoInvoiceData.empty.also {
            val message = "Parcelable with null value of type [${UtilityPaymentsNoInvoiceData::class.java}]"
            inject<RemoteLogger>().value.remoteLogMessage(message)
            L.e(message)
            // With no attached activity the problem is only logged, and the screen keeps going
            // with empty data.
            activity?.let { activity ->
                activity.finish()
                startActivity(
                    GeneralErrorActivity.newInstance(
                        activity,
                        TextResource(R.string.common_error_generic),
                        isGenericError = true
                    )
                )
                // Called after startActivity so the error screen slides up over the finished
                // activity.
                activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AndroidUtils.windowSoftInputMode(false, activity)

        applyScreenAnalytics(analyticsScreen = data.analyticsScreen)

        val activityViewModelProvider = ViewModelProvider(requireActivity())

        // Fetches the ViewModel stored under this key in the activity scope, so the fragment
        // shares state with its host rather than owning its own.
        val navigableViewModel =
            activityViewModelProvider.get(
                "NAVIGABLE_VIEW_MODEL",
                ViewModel::class.java
            )

        // A host ViewModel that does not implement the container contract stops here with a
        // RuntimeException.
        if (navigableViewModel !is UtilityNoInvoiceContainer) {
            throw RuntimeException(
                "This fragment must be contained in a activity that implements ${UtilityNoInvoiceContainer::class.java.simpleName}"
            )
        }

        container = navigableViewModel

        binding.apply {
            closeButton.setOnClickListener(onCloseClick)

            screenDescription.setText(data.errorTitle)
        }

        // Runs onHeaderInfoChanged on each header value for as long as the observation stays
        // active.
        observe(container.utilityNoInvoiceHeaderInfo, ::onHeaderInfoChanged)
    }

    private fun onHeaderInfoChanged(data: HeaderData) {
        // The header's left icon reuses the close listener, so it sends the same analytics event
        // and close call as the close button; the listener is set again on every update.
        binding.headerBarWithPicture.setLeftIconClickListener(onCloseClick::onClick)
        binding.headerBarWithPicture.setHeaderBarInfo(data)
    }

    companion object {
        /**
         * The same key is used by newInstance to write the argument and by data to read it back.
         */
        private const val DATA_KEY = "UTILITY_PAYMENTS_DATA_KEY"

        fun newInstance(
            utilityPaymentsNoInvoiceData: UtilityPaymentsNoInvoiceData
        ) = UtilityPaymentsNoInvoiceFragment().setArguments {
            putParcelable(DATA_KEY, utilityPaymentsNoInvoiceData)
        }
    }

    /**
     * This is the contract the host activity's ViewModel must meet: it supplies the header
     * LiveData and the analytics feature name, and it handles the close.
     */
    interface UtilityNoInvoiceContainer {
        val utilityNoInvoiceHeaderInfo: MutableLiveData<HeaderData>
        val analyticsFeature: String
        fun onUtilityNoInvoiceClose()
    }
}
