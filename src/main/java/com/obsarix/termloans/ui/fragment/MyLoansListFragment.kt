/*
 * Shows one tab of the user's loans and opens a details screen when a loan is tapped. When the
 * view is created, it builds the list for the tab (all, unpaid or fully paid) from the loan data
 * held by the shared MyLoansViewModel. The details launcher is registered in onCreate, so it
 * exists before any click can use it, and whenever the details screen returns, the loans are
 * fetched again. On the current tab, an empty list swaps in a container whose button calls
 * previousScreen on TermLoansViewModel.
 */
package com.obsarix.termloans.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.termloans.MyLoansViewModel
import com.obsarix.termloans.TermLoansViewModel
import com.obsarix.termloans.model.toSimpleLenderInfo
import com.obsarix.termloans.ui.activities.LoanDetailsActivity
import com.obsarix.termloans.ui.adapter.MyLoansListAdapter
import com.obsarix.termloans.ui.listeners.ILoanItemClickListener
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentMyLoansListBinding
import com.dortatra.mpesa.commons.model.termloans.LoanState
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MyLoansListFragment : Fragment(R.layout.fragment_my_loans_list) {

    companion object {
        private const val PARAM_TAB = "PARAM_TAB"

        const val TAB_ALL = 1
        const val TAB_CURRENT = 2
        const val TAB_PAID = 3

        fun newInstance(selectedTab: Int): MyLoansListFragment {
            return MyLoansListFragment().setArguments {
                putInt(PARAM_TAB, selectedTab)
            }
        }
    }

    /**
     * The tab is read lazily from the arguments that newInstance sets. If the argument is missing
     * it defaults to -1, which matches no tab, so the list is empty.
     */
    private val tab by lazy { requireArguments().getInt(PARAM_TAB, -1) }

    private val myLoansViewModel: MyLoansViewModel by sharedViewModel()
    private val termLoansViewModel: TermLoansViewModel by sharedViewModel()

    private val binding by viewBinding(FragmentMyLoansListBinding::bind)

    private lateinit var loanDetailsLauncher: ActivityResultLauncher<Intent>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The current value is read once here rather than observed, so a later fetch is not
        // reflected in this list.
        val loans  = when (tab) {
            TAB_ALL -> myLoansViewModel.myLoans.value?.data ?: emptyList()
            // A loan is current when loanAmount differs from paidAmount. For example, 1000 owed
            // with 400 paid is current, while 1000 with 1000 paid falls in the paid tab. Null data
            // gives an empty list.
            TAB_CURRENT -> myLoansViewModel.myLoans.value?.data?.filter { it.loanAmount!= it.paidAmount} ?: emptyList()
            TAB_PAID -> myLoansViewModel.myLoans.value?.data?.filter { it.loanAmount == it.paidAmount } ?: emptyList()
            else -> emptyList()
        }

        val adapter = MyLoansListAdapter(ILoanItemClickListener { loanDetails ->
            activity?.let {
                val lenderInfo = myLoansViewModel.lenderInfo
                // The details screen opens only for a lender that has not opted out and has credit
                // info. Otherwise the click just logs an error.
                if (lenderInfo.status != LoanState.OPT_OUT && lenderInfo.creditInfo != null) {
                    val args = LoanDetailsActivity.createIntent(it, lenderInfo.toSimpleLenderInfo(), loanDetails)
                    loanDetailsLauncher.launch(
                        args, ActivityOptionsCompat.makeCustomAnimation(
                            it, R.anim.anim_in_left, R.anim.anim_out_right
                        )
                    )
                } else {
                    L.e("Invalid lender data!")
                }
            }
        })

        binding.loansList.adapter = adapter

        adapter.submitList(loans)

        // Show no loan view for current loans
        if ( tab == TAB_CURRENT && loans.isEmpty()) {
            binding.loansList.visibility = View.GONE
            binding.emptyContainer.visibility = View.VISIBLE
            binding.buttonSeeLoanOffers.setSingleClickListener {
                termLoansViewModel.previousScreen()
            }
        } else {
            binding.loansList.visibility = View.VISIBLE
            binding.emptyContainer.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration must happen before the fragment is started. Doing it here makes sure
        // loanDetailsLauncher is initialized before a click in onViewCreated launches it.
        loanDetailsLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::onLoanDetailsActivityResult
        )
    }

    /**
     * The result code and data are ignored, so any return from the details screen refetches the
     * loans.
     */
    private fun onLoanDetailsActivityResult(activityResult: ActivityResult) {
        myLoansViewModel.fetchMyLoans()
    }
}
