/*
 * Shows a list of reversal reasons that the caller passes as a Parcelable in the fragment
 * arguments, with one tappable card per reason, and forwards the chosen reason or a back press to
 * a container. The container is a view model taken from the activity's ViewModelProvider under a
 * fixed key. Callers create the fragment through newInstance, which stores the data under a
 * private key. onViewCreated reads that data lazily, sends screen analytics, then binds the views.
 */
package com.obsarix.transactions.reversal.withreason.reasons

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.setTextOrGone
import com.obsarix.transactions.reversal.withreason.models.RevertReason
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.CardActionBinding
import com.ixvoza.mpesa.sharedui.databinding.FragmentReversalReasonsBinding
import kotlinx.parcelize.Parcelize

/**
 * Asks the user what the reason for their request is.
 */
class RevertReasonsFragment : Fragment(R.layout.fragment_reversal_reasons) {

    /**
     * Parcelized so it can travel in the arguments Bundle. startProgress defaults to 20 and is
     * applied directly to the progress bar. A null subTitle is passed to setTextOrGone.
     */
    @Parcelize
    data class RevertReasonsData(
        val title: TextResource,
        val subTitle: TextResource? = null,
        val startProgress: Int = 20,
        val screen: AnalyticsScreen,
        val revertReasons: List<RevertReason>
    ) : Parcelable

    /**
     * Implemented by the activity-scoped view model. It gets the reason from the tapped card, or a
     * back notification after the back analytics event is sent.
     */
    interface RevertReasonsContainer {
        fun onReasonChosen(revertReason: RevertReason)
        fun onRevertReasonsBackClick()
    }

    /**
     * Resolved on first click only. If the model stored under this key does not implement
     * RevertReasonsContainer, the safe cast yields null and a RuntimeException is thrown at that
     * moment rather than at creation.
     */
    private val container: RevertReasonsContainer by lazy {
        ViewModelProvider(requireActivity())
            .get("NAVIGABLE_VIEW_MODEL", ViewModel::class.java) as? RevertReasonsContainer
            ?: throw RuntimeException("This fragment must be contained in a activity that implements ReversalReasonsContainer")
    }

    private val binding by viewBinding(FragmentReversalReasonsBinding::bind)

    private val revertReasonsData: RevertReasonsData by lazy { readRevertReasonsData() }

    /**
     * Fails fast: requireArguments throws when no arguments were set, and a missing key or a value
     * of another type becomes a RuntimeException.
     */
    private fun readRevertReasonsData(): RevertReasonsData =
        requireArguments().getParcelable<Parcelable>(PARAM_REVERSAL_REASONS_DATA) as? RevertReasonsData
            ?: throw RuntimeException("ReversalReasonsData cannot be null")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AndroidUtils.windowSoftInputMode(true, activity)
        applyScreenAnalytics(requireActivity(), revertReasonsData.screen)
        bindViews()
    }

    private fun bindViews() {
        // Progress
        binding.reversalReasonsProgressBar.setProgress(revertReasonsData.startProgress)
        // Title
        binding.reversalReasonsTitle.setText(revertReasonsData.title)
        binding.reversalReasonsSubTitle.setTextOrGone(revertReasonsData.subTitle)
        // Reasons
        with(binding.reversalReasonsContainer) {
            // Cards are inflated with attachToRoot false and then added explicitly, in list order.
            // An empty list leaves the container with no cards.
            revertReasonsData.revertReasons.forEach { revertReason ->
                val cardActionBinding = CardActionBinding.inflate(
                    LayoutInflater.from(context), this, false
                )
                // The lambda captures this iteration's reason, so each card reports its own
                // reason.
                cardActionBinding.root.setSingleClickListener {
                    container.onReasonChosen(revertReason)
                }
                cardActionBinding.cardActionText.setText(revertReason.reason)
                addView(cardActionBinding.root)
            }
        }
        // Back button
        binding.reversalReasonsBackButton.setSingleClickListener {
            onBackClicked()
        }
    }

    private fun onBackClicked() {
        // If the fragment has no context, the analytics event is skipped, but the container
        // callback below still runs.
        context?.sendAnalyticEvent(
            AnalyticsEvent.ButtonClickEvent(
                revertReasonsData.screen.featureName,
                revertReasonsData.screen.screenName,
                "Back"
            )
        )
        container.onRevertReasonsBackClick()
    }

    companion object {
        private const val PARAM_REVERSAL_REASONS_DATA = "PARAM_REVERSAL_REASONS_DATA"
        private fun putDataIntoBundle(
            revertReasonsData: RevertReasonsData,
            bundle: Bundle
        ) {
            bundle.apply { putParcelable(PARAM_REVERSAL_REASONS_DATA, revertReasonsData) }
        }
        /**
         * Inside setArguments, this is the Bundle that putDataIntoBundle fills. Because the data
         * lives in the arguments, readRevertReasonsData can find it again when the fragment is
         * recreated.
         */
        fun newInstance(
            revertReasonsData: RevertReasonsData
        ): RevertReasonsFragment = RevertReasonsFragment().apply {
            setArguments {
                putDataIntoBundle(revertReasonsData, this)
            }
        }
    }
}
