/*
 * Provides an open statements screen base that holds the view binding, list and chip adapters and
 * an abstract view model, and routes search input from a SearchView listener to that view model.
 * Subclasses can supply their own view model, chips adapter and search listener through the open
 * members.
 */
package com.obsarix.statements

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvoza.mpesa.sharedui.databinding.ActivityStatementsBinding
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.commons.setText
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.toPx
import com.obsarix.statements.AbstractStatementsViewModel.TransactionFABVisibilityState.TRANSACTION_FAB_HIDE
import com.obsarix.statements.AbstractStatementsViewModel.TransactionFABVisibilityState.TRANSACTION_FAB_SHOW
import com.obsarix.statements.adapter.TransactionsListAdapter
import com.obsarix.utils.CenterSnapHelper
import com.ixvoza.mpesa.sharedui.R

open class StatementsActivity : BaseActivity() {

    lateinit var binding: ActivityStatementsBinding
    private lateinit var transactionsListAdapter: TransactionsListAdapter
    /**
     * Subclasses override this to supply a concrete view model; it must be assigned before any
     * search callback fires, or reading it throws UninitializedPropertyAccessException.
     */
    protected open lateinit var statementsViewModel: AbstractStatementsViewModel
    private lateinit var transactionsChipsAdapter: TransactionsChipsAdapter
    private val snapHelper = CenterSnapHelper()
    private val searchInputOnTouchListener = object : View.OnTouchListener {
        // Returning false leaves the touch event unconsumed, so the view still handles it
        // normally.
        override fun onTouch(view: View, event: MotionEvent): Boolean = false
    }

    /**
     * The merged StatementsActivity keeps the lazy binding, the Koin view model and the chips
     * adapter property; these competing declarations (another version of the screen) stay here,
     * out of the build.
     */
    open fun setupImplementationSpecificUi() {
    }

    /**
     * Throws if called before transactionsChipsAdapter is assigned, unless a subclass overrides
     * it.
     */
    open fun getTransactionsChipsAdapter() = transactionsChipsAdapter

    protected open fun getSearchInputListener(): SearchView.Listener = object : SearchView.Listener {
        override fun onSearchRequested(query: String) {
            statementsViewModel.onSearchRequested(query)
        }

        override fun onSearchQueryCleared() {
            statementsViewModel.onSearchQueryCleared()
        }
    }
}
