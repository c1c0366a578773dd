package com.dortatra.mpesa.orgcore.organization.stores.statements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.obsarix.home.model.TransactionInfo
import com.obsarix.home.ui.adapters.HomeTransactionsAdapter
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

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
