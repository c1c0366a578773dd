package com.obsarix.transactions.ui.transactiondetails

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsarix.pdfviewer.PdfViewDelegate
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.actions.QuickActionSection
import com.obsarix.shared.bottomsheet.DownloadFileBottomSheetDialog
import com.obsarix.shared.customviews.ToastView
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAdapter
import com.obsarix.transactions.ui.transactiondetails.viewmodels.AbstractTransactionDetailsViewModel
import com.obsarix.transactions.ui.validatetransaction.RevertTransactionData
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.applyLocaleTime
import org.koin.core.parameter.parametersOf
import org.koin.core.parameter.ParametersHolder

class TransactionDetailsActivity : BaseActivity(), ConfirmInfoAdapter.OnItemClicked,
  DownloadFileBottomSheetDialog.IDownloadFileResults {

  private lateinit var pdfDelegate: PdfViewDelegate
  private var loadingDialog: FullscreenLoadingDialog? = null

  /**
   * pdfDelegate is lateinit, so saving state before it has been assigned throws instead of
   * skipping.
   */
  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    pdfDelegate.saveInstanceState(outState)
    viewModel.saveInstanceState(outState)
  }

  private lateinit var infoAdapter: ConfirmInfoAdapter
  private var selectedSection: QuickActionSection? = null
  internal lateinit var viewModel: AbstractTransactionDetailsViewModel

  override fun onBackPressed() {
    navigateBack()
  }

  /**
   * The dialog is dismissed and released here so the destroyed activity does not keep a window or
   * reference alive.
   */
  override fun onDestroy() {
    super.onDestroy()
    loadingDialog?.dismiss()
    loadingDialog=null
  }

  override fun onCategoryTooltip(anchorView: View) {
    // The observer is registered before the click so the state that the click produces reaches
    // this anchor. Each call adds another observer tied to the activity's lifecycle.
    viewModel.onCategoryTooltipState.observe(this, CategoryTooltipObserver(this, anchorView))
    viewModel.onCategoryTooltipClick()
  }

  private fun setupBackButton() {
    setupTitle()
    binding.backButton.setImageResource(if (hasCloseIcon) R.drawable.ic_icon_close else R.drawable.ic_icon_back)
    binding.backButton.setOnClickListener { onBackButtonClick(this@TransactionDetailsActivity) }
  }

  /**
   * The pattern uses a 12-hour clock, with hh from 01 to 12 and an AM/PM marker, in the provider's
   * locale and with custom month translations.
   */
  private fun setupTitle() {
    val customTranslations = dateHelper.customTranslations
    binding.transactionHeaderBarTitle.text = DateUtils
      .getTranslatableDateFormatter(PATTERN, localeProvider.locale, customTranslations)
      .applyLocaleTime()
      .format(transactionInfo.date)
  }

  private val disconnectLauncher: ActivityResultLauncher<Intent>

  private val mediaLauncher: ActivityResultLauncher<Intent>

  private fun showDownloadDialog(
    downloadReceipt: DownloadFileBottomSheetDialog.DownloadFileBottomSheetData.DownloadReceipt
  ) {
    val downloadFileBottomSheetDialog =
      DownloadFileBottomSheetDialog.newInstance(downloadReceipt)
    // With cancelling disabled and outside touches ignored, the sheet closes only through one of
    // its own choices, reported via IDownloadFileResults.
    downloadFileBottomSheetDialog.isCancelable = false
    this.setFinishOnTouchOutside(false)
    downloadFileBottomSheetDialog.show(supportFragmentManager, downloadFileBottomSheetDialog.tag)
  }

  companion object {

    private const val PATTERN: String = "dd MMM yyyy, hh:mm a"

    /**
     * Koin parameters are positional: transactionInfo, then Parameters, then the saved-state
     * bundle, which is null on a first launch. Reordering them changes what the view model's
     * definition receives.
     */
    private fun viewModelParameters(activity: TransactionDetailsActivity, bundle: Bundle?): ParametersHolder {
      val transactionInfo = activity.transactionInfo
      val isCancelable = activity.isCancelable
      val transactionTypeName = activity.transactionTypeName
      // The initiation type is resolved through the member dispatcher
      val initiationType = dispatch(
        arrayOf(activity), 903627148, -903627141, System.identityHashCode(activity)
      ) as InitiationType
      val isReversible = activity.isReversible
      val transactionSource = activity.transactionSource
      val transactionReference = activity.transactionReference
      return parametersOf(
        transactionInfo,
        AbstractTransactionDetailsViewModel.Parameters(
          isCancelable,
          transactionTypeName,
          initiationType,
          isReversible,
          transactionSource,
          transactionReference,
        ),
        bundle,
      )
    }

    /**
     * Returns Unit so the dispatcher always gets a non-null result.
     */
    private fun runDispatchedAction(args: Array<Any?>): Any? {
      val activity = args[0] as TransactionDetailsActivity
      dispatch(arrayOf(activity), -414808711, 414808711, System.identityHashCode(activity))
      return Unit
    }

    private fun onRevertRequested(
      activity: TransactionDetailsActivity,
      pair: Pair<QuickActionSection, RevertTransactionData>,
    ) {
      val (section, data) = pair
      activity.applySection(section, data)
    }

    private fun onSectionFlagChanged(activity: TransactionDetailsActivity, pair: Pair<QuickActionSection, Boolean>) {
      val (section, flag) = pair
      activity.setSectionFlag(section, flag)
    }

    private fun onOptionsRefresh(activity: TransactionDetailsActivity) {
      activity.refreshOptions()
    }

    private fun onReversalSubmitted(activity: TransactionDetailsActivity, section: QuickActionSection) {
      activity.viewModel.onReversalTransactionSubmitted()
    }

    private fun onToastEvent(activity: TransactionDetailsActivity, pair: Pair<ToastView.Type, Long>) {
      val (type, duration) = pair
      activity.showToast(type, duration)
    }

    private fun onToastStateChanged(activity: TransactionDetailsActivity, pair: Pair<ToastView.Type, Long>) {
      val (type, duration) = pair
      dispatch(arrayOf(activity, type, duration), 885560253, -885560241, System.identityHashCode(activity))
    }

    private fun onToastEventReceived(activity: TransactionDetailsActivity, pair: Pair<ToastView.Type, Long>) {
      val (type, duration) = pair
      dispatch(arrayOf(activity, type, duration), 885560253, -885560241, System.identityHashCode(activity))
    }

    /**
     * args[1] must be a Pair of toast type and duration; the cast is unchecked, so a wrong element
     * type fails only when the pair is destructured.
     */
    @Suppress("UNCHECKED_CAST")
    private fun dispatchedToastCallback(args: Array<Any?>): Any? {
      val activity = args[0] as TransactionDetailsActivity
      val pair = args[1] as Pair<ToastView.Type, Long>
      val (type, duration) = pair
      activity.displayToast(type, duration)
      return Unit
    }

    private fun onRootRefresh(activity: TransactionDetailsActivity, unit: Unit) {
      activity.refreshRoot()
    }

    /**
     * Expects args[0] to be the activity and args[1] the info text. It creates infoAdapter, so it
     * must run before onOfflineModeChanged, which reads the lateinit adapter.
     */
    private fun setupInfoList(args: Array<Any?>): Any? {
      val activity = args[0] as TransactionDetailsActivity
      val infoText = args[1] as String
      activity.infoAdapter = ConfirmInfoAdapter(activity, infoText)
      activity.binding.transactionDetailsInfoList.apply {
        layoutManager = LinearLayoutManager(activity)
        adapter = activity.infoAdapter
      }
      return Unit
    }

    private fun onOfflineModeChanged(activity: TransactionDetailsActivity, isOffline: Boolean) {
      activity.infoAdapter.setOfflineModeOn(isOffline)
    }

    /**
     * The back button reuses onBackPressed, so it behaves the same as system back.
     */
    private fun onBackButtonClick(activity: TransactionDetailsActivity) {
      activity.onBackPressed()
    }
  }

  override fun onTransactionIdClick(transactionId: String) {
    viewModel.onTransactionIdClick(transactionId)
  }
}
