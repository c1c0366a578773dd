/*
 * Shows one lender's loans in a pager, switching between a loading spinner, the pager and an empty
 * view with a retry button according to the Resource state emitted by the shared loans view model.
 * On view creation it shows loading, wires the back and retry buttons, initialises that view model
 * with the lender from the arguments and then observes the loans list. The toolbar icon and back
 * presses both go to the term loans view model's previous screen. Each resume reports a My Loans
 * event carrying the lender id.
 */
package com.obsarix.termloans.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.termloans.MyLoansViewModel
import com.obsarix.termloans.TermLoansViewModel
import com.obsarix.termloans.ui.adapter.MyLoansViewPagerAdapter
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.nontransactional.types.OperationType
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentMyLoansBinding
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.termloans.LenderInfo
import com.dortatra.mpesa.commons.model.termloans.LoanDetails
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MyLoansFragment : Fragment(R.layout.fragment_my_loans), IFragmentBackPressHandler {

  companion object {
    /**
     * The "lender_info" key written here must match the key read by lenderInfo below.
     */
    fun newInstance(lenderInfo: LenderInfo) =
      MyLoansFragment().setArguments {
        putParcelable("lender_info", lenderInfo)
      }
  }

  /**
   * Throws if the fragment was created without this argument; the first access is in
   * onViewCreated.
   */
  private val lenderInfo by lazy { arguments?.getParcelable<LenderInfo>("lender_info")!! }
  /**
   * Both view models come from Koin's sharedViewModel, so they are scoped to the host activity and
   * shared with its other fragments.
   */
  private val myLoansViewModel by sharedViewModel<MyLoansViewModel>()
  private val termLoansViewModel by sharedViewModel<TermLoansViewModel>()
  private val binding by viewBinding { FragmentMyLoansBinding.bind(it) }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    showLoading()

    binding.toolbarLeftIcon.setSingleClickListener { termLoansViewModel.previousScreen() }
    binding.myLoansRetry.setSingleClickListener { myLoansViewModel.fetchMyLoans() }

    // Called before observing, so the lender is set before loan states arrive.
    myLoansViewModel.init(lenderInfo)

    nonNullObserve(myLoansViewModel.myLoans, ::onMyLoansReceived)
  }

  override fun onResume() {
    super.onResume()
    termLoansViewModel.reportEvent(
      ReportEvent.NonTransactionEvent.TermLoans(
        operationType = OperationType.TermLoans.MyLoans,
        lenderId = lenderInfo.id
      )
    )
  }

  /**
   * Does the same as the toolbar icon and returns true.
   */
  override fun onFragmentBackPressed(): Boolean {
    termLoansViewModel.previousScreen()
    return true
  }

  /**
   * Leaves only the spinner visible; used before any data arrives and for each loading state.
   */
  private fun showLoading() {
    binding.loadingSpinner.visibility = View.VISIBLE
    binding.tabLayout.visibility = View.GONE
    binding.tabShadow.visibility = View.GONE
    binding.pager.visibility = View.GONE
    binding.emptyViewGroup.visibility = View.GONE
  }

  private fun onMyLoansReceived(resource: Resource<List<LoanDetails>>?) {
    resource?.let {
      when {
        it.isLoading -> showLoading()
        it.isSuccess -> {
          val doNotRemoveEmptyLoans = it.data.orEmpty()
          binding.loadingSpinner.visibility = View.GONE
          binding.pager.visibility = View.VISIBLE
          binding.emptyViewGroup.visibility = View.GONE

          // Tabs are shown only when at least one loan is not fully paid
          val tabCount = if (doNotRemoveEmptyLoans.any { loanDetails -> loanDetails.loanAmount != loanDetails.paidAmount }) {
            binding.tabLayout.visibility = View.VISIBLE
            binding.tabShadow.visibility = View.VISIBLE
            3
          } else {
            binding.tabLayout.visibility = View.GONE
            binding.tabShadow.visibility = View.GONE
            1
          }
          // A new adapter is built on each success, so a changed tabCount takes effect.
          binding.pager.adapter = null
          binding.pager.adapter = MyLoansViewPagerAdapter(this@MyLoansFragment.childFragmentManager, binding.pager.context, tabCount)
          binding.tabLayout.setupWithViewPager(binding.pager)
        }
        else -> {
          binding.loadingSpinner.visibility = View.GONE
          binding.tabLayout.visibility = View.GONE
          binding.tabShadow.visibility = View.GONE
          binding.pager.visibility = View.GONE
          binding.emptyViewGroup.visibility = View.VISIBLE
        }
      }
    }
  }
}
