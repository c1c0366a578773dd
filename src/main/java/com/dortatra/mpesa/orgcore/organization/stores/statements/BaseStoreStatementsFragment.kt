/*
 * Gives the store statement screens their shared view plumbing. The binding lives from
 * onCreateView until onDestroyView, the subclass creates the adapter, and a tapped transaction
 * opens its details. Two View extensions fade the placeholders in and out, and each cancels any
 * running animation first.
 */
package com.dortatra.mpesa.orgcore.organization.stores.statements

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.obsarix.home.model.TransactionInfo
import com.obsarix.home.ui.adapters.HomeTransactionsAdapter
import com.obsarix.shared.extensions.DEFAULT_ANIMATION_DURATION_IN_MILLIS
import com.obsarix.transactions.ui.transactiondetails.TransactionDetailsActivity
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.dortatra.mpesa.orgcore.databinding.FragmentStoreStatementsBinding
import com.dortatra.mpesa.orgcore.organization.stores.StoreDetailsViewModel

/**
 * The statements screen of a store, as the store details flow shows it: it holds the screen's
 * view binding and transactions adapter, and opens a transaction's details when one is tapped.
 * The subclass gives the store details view model it shares with the flow and fills the list.
 */
abstract class BaseStoreStatementsFragment : Fragment(), HomeTransactionsAdapter.OnItemClicked {

    /** The store details flow this screen belongs to. */
    abstract val detailsViewModel: StoreDetailsViewModel

    /**
     * This is non-null only between onCreateView and onDestroyView; reading binding outside that
     * span throws through the !! below.
     */
    private var _binding: FragmentStoreStatementsBinding? = null
    protected val binding: FragmentStoreStatementsBinding
        get() = _binding!!

    /** The transactions list's adapter, set by the subclass when it sets up its views. */
    protected lateinit var adapter: HomeTransactionsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentStoreStatementsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onTransactionClick(transactionInfo: TransactionInfo) {
        // Nothing happens if the fragment is no longer attached to a context.
        context?.let {
            it.startActivity(
                TransactionDetailsActivity.newInstance(
                    it,
                    transactionInfo,
                    AnalyticsScreen.StoreTransaction.List,
                    initiationType = InitiationType.MANUAL
                )
            )
        }
    }

    /**
     * Shows the view (the empty or error placeholder) by fading it in from transparent; a view
     * already shown is left as it is.
     */
    protected fun View.animateAppearance() {
        // A view that is already fully shown is skipped, so repeated calls do not restart the fade
        // from zero.
        if (visibility == View.VISIBLE && alpha == 1f) return
        // Cancelling comes before the visibility change, so anything a cancelled fade-out does
        // when it ends is overridden by the VISIBLE set next.
        animate().cancel()
        alpha = 0f
        visibility = View.VISIBLE
        // Clearing the listener keeps the GONE listener left over from an earlier fade-out from
        // running when this fade-in ends.
        animate()
            .alpha(1f)
            .setDuration(DEFAULT_ANIMATION_DURATION_IN_MILLIS)
            .setListener(null)
    }

    /**
     * Hides the view by fading it out and then taking it out of the layout; a view already gone
     * is left as it is.
     */
    protected fun View.animateDisappearance() {
        // Only a visible view fades; an INVISIBLE or GONE view returns at once.
        if (visibility != View.VISIBLE) return
        animate().cancel()
        animate()
            .alpha(0f)
            .setDuration(DEFAULT_ANIMATION_DURATION_IN_MILLIS)
            .setListener(object : AnimatorListenerAdapter() {
                // GONE is set only when the fade ends, so the view keeps its space in the layout
                // while it fades.
                override fun onAnimationEnd(animation: Animator) {
                    visibility = View.GONE
                }
            })
    }

    /**
     * The binding is dropped before super, so the fragment holds no reference to the view tree
     * after the view is destroyed.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
