/*
 * Shows the promotion's title and description and a list of the user's winning codes. Both are fed
 * by the activity-scoped view model, which also receives back navigation. Once the view exists,
 * the fragment wires the back button and the list, then observes myWins. Each emission is
 * submitted to the adapter and switches between the cards and the empty layout.
 */
package com.obsarix.promoterekbempesa.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.promoterekbempesa.adapter.PromoTerekBeMpesaWinsAdapter
import com.obsarix.promoterekbempesa.model.WinningCode
import com.obsarix.promoterekbempesa.viewmodel.PromoTerekBeMpesaViewModel
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.viewbinding.viewBinding
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentDashboardPromoTerekBeMpesaBinding

/**
 * The promotion dashboard: what the campaign is and the prizes the business has won so far, or
 * an empty view while there are none.
 */
internal class PromoTerekBeMpesaDashboardFragment : Fragment(R.layout.fragment_dashboard_promo_terek_be_mpesa) {

    private val binding by viewBinding(FragmentDashboardPromoTerekBeMpesaBinding::bind)

    /** The activity's view model, created there with its flow. */
    private val viewModel by lazy {
        // The key must match the one the activity registered its view model under, or a new,
        // separate instance is created here.
        ViewModelProvider(requireActivity())["NAVIGABLE_VIEW_MODEL", PromoTerekBeMpesaViewModel::class.java]
    }

    /**
     * Created with the fragment, not with its view, so the same adapter is attached again to each
     * new list in onViewCreated.
     */
    private val winsAdapter = PromoTerekBeMpesaWinsAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            backButton.setSingleClickListener { viewModel.onDashboardBackClicked() }
            title.setText(TextResource(R.string.homeProfile_action_promoTerekClosure_title))
            descriptionMessage.setText(TextResource(R.string.homeProfile_action_promoTerekClosure_description))
            myWinsList.winsCards.addItemDecoration(MyWinsCardItemDecoration())
            myWinsList.winsCards.adapter = winsAdapter
        }
        // Observed only after the binding is set up, since onMyWins writes to the list and the
        // empty layout.
        nonNullObserve(viewModel.myWins, ::onMyWins)
    }

    private fun onMyWins(wins: List<WinningCode>) {
        winsAdapter.submitList(wins)
        with(binding.myWinsList) {
            winsCards.isVisible = wins.isNotEmpty()
            emptyWinsLayout.root.isVisible = wins.isEmpty()
        }
    }

    companion object {
        fun newInstance() = PromoTerekBeMpesaDashboardFragment()
    }
}
