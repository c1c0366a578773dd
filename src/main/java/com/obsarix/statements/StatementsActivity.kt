package com.obsarix.statements

import android.content.Context
import android.content.Intent
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvoza.mpesa.sharedui.databinding.ActivityStatementsBinding
import com.obsarix.commons.TextResource
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.customviews.SearchView
import com.obsarix.statements.adapter.TransactionsChipsAdapter
import com.obsarix.statements.adapter.TransactionsListAdapter
import com.obsarix.statements.model.StatementsWallet
import com.obsarix.statements.model.TransactionChip
import com.obsarix.utils.CenterSnapHelper
import com.ixvoza.mpesa.sharedui.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

open class StatementsActivity: BaseActivity() {

    // The view model receives the chip labels, the load-more messages and the wallet to show
    protected open val statementsViewModel by viewModel<AbstractStatementsViewModel>(parameters = {
        parametersOf(
            AbstractStatementsViewModel.TransactionDirectionsChipsMessages(
                TextResource(R.string.statements_search_all),
                TextResource(R.string.statements_search_moneyIn),
                TextResource(R.string.statements_search_moneyOut)
            ),
            AbstractStatementsViewModel.LoadMoreMessages(
                R.string.statements_load_more_text_no_results,
                R.string.statements_load_more_text_results,
                TextResource(R.string.statements_load_more_button_message)
            ),
            StatementsWallet.MainWallet
        )
    })

    private val centerSnapHelper = CenterSnapHelper()

    open val transactionsChipsAdapter: TransactionsChipsAdapter = TransactionsChipsAdapter { onTransactionChipClicked(it) }

    val binding: ActivityStatementsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityStatementsBinding.inflate(layoutInflater)
    }

    private var transactionsListAdapter: TransactionsListAdapter? = null

    private var chipsAnimation: ViewPropertyAnimator? = null

    private val searchInputOnTouchListener = object : SearchView.OnTouchListener {
        override fun onTouch() {
            addTouchListener()
        }
    }

    private val searchInputListener: SearchView.Listener = object : SearchView.Listener {
        override fun onTextChanged(text: String) {
            statementsViewModel.onSearchInput(text)
        }

        override fun onSearchActionClicked(text: String): Boolean {
            AndroidUtils.hideKeyboard(this@StatementsActivity, window.currentFocus)
            return true
        }

        override fun onSearchDeleteClick() {
            // Jump back to the top of the list when the search text is cleared
            val layoutManger = binding.statementsList.layoutManager as? LinearLayoutManager
            layoutManger?.scrollToPositionWithOffset(0,0)
        }
    }

    open fun onTransactionChipClicked(transactionChip: TransactionChip) {
        adaptUIToClick()
        statementsViewModel.onTransactionChipClick(transactionChip)
    }

    companion object {
        const val FULL_ALPHA = 1.0F
        const val LIST_TOP_OFFSET = 0
        const val NO_ALPHA = 0.0F

        fun createIntent(context: Context): Intent = Intent(context, StatementsActivity::class.java)
    }
}
