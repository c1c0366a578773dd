/*
 * Shows the result of validating a transaction: a Lottie status animation, a status label, a
 * category chip and quick actions that switch between loading, success and failure layouts. A
 * TransactionValidationVM built from details() drives the screen through LiveData. Three animation
 * streams cache preloaded compositions, and initDetailsResultHandler feeds statuses into
 * onStatusChanged, which picks one show method. onCreate registers the back-press and
 * category-result listeners. onViewCreated then sets insets, title, observers and click handlers
 * before it asks the view model to load, and category picks come back through the fragment result
 * API to onCategoryClicked.
 */
package com.obsarix.transactions.ui.transactiondetails

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.ColorRes
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieComposition
import com.obsarix.categories.TransactionCategory
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.commons.setText
import com.obsarix.home.ui.setDrawableEnd
import com.obsarix.home.ui.setShapeBackgroundColor
import com.obsarix.shared.ColorUtils
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.SafeClickListener
import com.obsarix.shared.UIUtils
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.setSingleClickListener
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentMultipleTransactionDetailsBinding
import com.dortatra.mpesa.commons.Status
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class MultipleTransactionDetailsFragment :
        Fragment(R.layout.fragment_multiple_transaction_details), IFragmentBackPressHandler {

    private val detailsLazy = lazy { details() }
    private lateinit var launcher: ActivityResultLauncher<Intent>

    /**
     * The view model receives details() as its Koin parameter, so it is created from the same
     * details this fragment reads for refresh and category settings.
     */
    private val vm: TransactionValidationVM by viewModel {
        parametersOf(details())
    }

    /**
     * Each access calls bind on requireView(), so the binding is rebuilt every time and throws if
     * used before onViewCreated or after the view is destroyed.
     */
    private val binding: FragmentMultipleTransactionDetailsBinding
        get() = FragmentMultipleTransactionDetailsBinding.bind(requireView())

    /**
     * These stay null until the view model posts a composition. The show methods then fall back to
     * loading the raw animation resource.
     */
    private var loadingComposition: LottieComposition? = null
    private var successComposition: LottieComposition? = null
    private var failureComposition: LottieComposition? = null

    /**
     * Last status drawn. It is compared by identity so that repeated emissions of the same status
     * do not restart the animation.
     */
    private var currentStatus: Status? = null

    private var primaryAction: QuickAction? = null
    private var secondaryAction: QuickAction? = null

    /**
     * Routes clicks by view id: the back button goes to onBackPressed, the category label to the
     * analytics-plus-picker path, and every other listed id opens the help sheet for the failure
     * page. A null view is ignored.
     */
    private val safeClickListener: SafeClickListener = object : SafeClickListener {
          override fun onSafeClick(v: View?) {

            if (v?.id != null){

                when (v.id) {
                    R.id.quickActionToolbarBackButton -> onBackPressed()

                    R.id.quickActionHelp -> {
                        openHelpBottomSheet(R.id.transactionDetailsFailurePage)
                    }

                    R.id.viewTransactionDetailsBtn -> {
                        openHelpBottomSheet(R.id.transactionDetailsFailurePage)
                    }

                    R.id.checkTransactionStatusBtn -> {
                        openHelpBottomSheet(R.id.transactionDetailsFailurePage)
                    }

                    R.id.primaryQuickAction -> {
                        openHelpBottomSheet(R.id.transactionDetailsFailurePage)
                    }

                    R.id.secondaryQuickAction -> {
                        openHelpBottomSheet(R.id.transactionDetailsFailurePage)
                    }

                    R.id.categoryLabel -> {
                        onCategoryClick(this@MultipleTransactionDetailsFragment, v)
                    }
                }

            }

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addBackPressedCallback()
        // Passing this as the lifecycle owner makes the fragment manager drop the listener when
        // the fragment is destroyed, so category results are only delivered while it is alive.
        parentFragmentManager.setFragmentResultListener(
                TransactionCategoryBottomSheetDialog.CATEGORY_CLICK,
                this,
                ::onCategoryClicked
        )
    }

    @RequiresApi(Build.VERSION_CODES.R)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initStatusBar()
        // A reversal request gets its own title; every other request uses the generic validation
        // title.
        binding.toolbarTitle.text =
                if (vm.transactionRequest.isTransactionReversal) {
                    getString(R.string.homeTransactions_reversalRequest_title)
                } else {
                    getString(R.string.validateTransaction_title)
                }
        initializeCompositionStates()
        setupUI()
        // When demo data is enabled, the demo details are prepared before each status is drawn, so
        // the success and failure layouts show them.
        vm.initDetailsResultHandler.observe(viewLifecycleOwner) { status ->
            if (BuildConfig.USE_UI_DEMO_DATA) {
                prepareUiDemoDetails()
            }
            onStatusChanged(status)
        }

        binding.apply {

            toolbarHelp.setOnClickListener(requireContext(), analyticsScreen(), safeClickListener){
                openHelpBottomSheet(R.id.transactionDetailsFailurePage)
            }

            quickActions.quickActionHelp.setOnClickListener(requireContext(), analyticsScreen(), safeClickListener){
                openHelpBottomSheet(R.id.transactionDetailsFailurePage)
            }

            viewTransactionDetailsBtn.setOnClickListener(requireContext(), analyticsScreen(), safeClickListener){
                openHelpBottomSheet(R.id.transactionDetailsFailurePage)
            }

            checkTransactionStatusBtn.setOnClickListener(requireContext(), analyticsScreen(), safeClickListener){
                openHelpBottomSheet(R.id.transactionDetailsFailurePage)
            }


            // The checkbox has already toggled when the click arrives, so its new checked state is
            // what the view model stores.
            disableAutomaticSrsCheckBox.setOnClickListener(requireContext(), analyticsScreen()){
                vm.toggleAlwaysCheck(binding.disableAutomaticSrsCheckBox.isChecked)
            }

            primaryQuickAction.setOnClickListener(requireContext(), analyticsScreen(), safeClickListener){
                openHelpBottomSheet(R.id.transactionDetailsFailurePage)
            }

            secondaryQuickAction.setOnClickListener(requireContext(), analyticsScreen(), safeClickListener){
                openHelpBottomSheet(R.id.transactionDetailsFailurePage)
            }

            categoryLabel.setOnClickListener(requireContext(), analyticsScreen(), safeClickListener){
                onCategoryClick(this@MultipleTransactionDetailsFragment, categoryLabel)
            }


        }

        // Loading starts last, after every observer and listener is attached, so the first status
        // it posts already has the status observer in place.
        vm.loadTransactionValidationDetails()
    }

    private fun initStatusBar() {

        // Pads the root by the larger of the keyboard and system-bar insets, because the two types
        // are combined into one query. The insets are returned unconsumed, so child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBar = insets.getInsets(
                    WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.systemBars()
            )
            v.setPadding(systemBar.left, systemBar.top, systemBar.right, systemBar.bottom)
            insets
        }
    }

    private fun initializeCompositionStates() {
        vm.loadingAnimationResult.observe(viewLifecycleOwner) { loadingComposition ->
            this.loadingComposition = loadingComposition
        }
        vm.successAnimationResult.observe(viewLifecycleOwner) { successComposition ->
            this.successComposition = successComposition
        }
        vm.failureAnimationResult.observe(viewLifecycleOwner) { failureComposition ->
            this.failureComposition = failureComposition
        }
    }

    private fun setupUI() {

            binding.quickActionToolbarBackButton.setOnClickListener(requireContext(), analyticsScreen()){
                onBackPressed()
            }

            // Details can switch off pull-to-refresh entirely. With it enabled, a pull calls
            // refreshTransaction and hides the spinner at once.
            binding.swipeRefreshLayout.isEnabled = !details().disableRefresh

             binding.transactionDetailsCardLayout.setOnClickListener(requireContext(), analyticsScreen()) {}
            binding.quickActions.primaryQuickAction.setOnClickListener(requireContext(), analyticsScreen()) {}
            binding.swipeRefreshLayout.setOnRefreshListener {
            vm.refreshTransaction()
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun onStatusChanged(status: Status?) {
        L.v("onStatusChanged $status")
        // An unrecognised or null status is logged but still stored as currentStatus, so the same
        // value arriving again is skipped silently.
        if (currentStatus === status) return
        when (status) {
            Status.Loading -> showLoading()
            Status.Success -> showSuccess()
            Status.Failure -> showFailure()
            else -> {
                L.e("Status not recognized")
            }
        }
        currentStatus = status
    }

    private fun showLoading() {
        with(binding.statusAnimation) {
            // A cached composition is used when one exists; otherwise setAnimation loads the
            // resource from loadingAnimationRes().
            loadingComposition?.let {
                setComposition(it)
            } ?: setAnimation(loadingAnimationRes())
        }
        // Loading loops until a final status arrives. The result views are made INVISIBLE rather
        // than GONE so the layout does not jump when they reappear.
        UIUtils.applyInfiniteLoop(binding.statusAnimation)
        binding.statusAnimation.playAnimation()
        binding.transactionIdText.visibility = View.INVISIBLE
        binding.categoryLabel.visibility = View.INVISIBLE
        binding.statusLabel.visibility = View.INVISIBLE
        binding.quickActions.visibility = View.INVISIBLE
    }

    private fun showSuccess() {
        with(binding.statusAnimation) {
            successComposition?.let {
                setComposition(it)
            } ?: setAnimation(successAnimationRes())
        }
        // Resetting repeatCount to 0 plays the result animation once, whatever looping an earlier
        // loading state set up.
        binding.statusAnimation.repeatCount = 0
        binding.statusAnimation.playAnimation()
        binding.transactionIdText.visibility = View.VISIBLE
        // The category chip appears only when the details ask for a category picker; otherwise it
        // keeps its space but stays hidden.
        binding.categoryLabel.visibility =
                if (details().showCategoryPicker) View.VISIBLE else View.INVISIBLE
        binding.statusLabel.visibility = View.VISIBLE
        binding.quickActions.visibility = View.VISIBLE
        binding.statusLabel.setText(R.string.validateTransaction_transactionSuccessful)
        binding.statusLabel.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.cool_green)
        )
    }

    private fun showFailure() {
        with(binding.statusAnimation) {
            failureComposition?.let {
                setComposition(it)
            } ?: setAnimation(failureAnimationRes())
        }
        // Failure shows only the status label in red. The transaction id, category and quick
        // actions stay hidden because there is no completed transaction to act on.
        binding.statusAnimation.repeatCount = 0
        binding.statusAnimation.playAnimation()
        binding.transactionIdText.visibility = View.INVISIBLE
        binding.categoryLabel.visibility = View.INVISIBLE
        binding.statusLabel.visibility = View.VISIBLE
        binding.quickActions.visibility = View.INVISIBLE
        binding.statusLabel.setText(R.string.validateTransaction_transactionFailed)
        binding.statusLabel.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.reddish_pink)
        )
    }

    private fun showError(state: ErrorState) {
        // Each supported error becomes a (title, description) pair. A wrong PIN and a general
        // error have no title, so the subtitle view shows empty text, and any other error type
        // returns without touching the views.
        val (title, description) =
                when (state) {
                    is ErrorState.ErrorData.InScreenInfo.WrongPin -> null to state.message
                    is ErrorState.ErrorData.Transaction.GeneralError -> null to state.description
                    is ErrorState.ErrorData.Transaction.Info -> state.error.subtitle to state.error.description
                    else -> return
                }

        binding.transactionErrorSubtitle.visibility = View.VISIBLE
        binding.transactionErrorSubtitle.setText(title ?: TextResource.empty)

        binding.transactionErrorDescription.visibility = View.VISIBLE
        binding.transactionErrorDescription.setText(description ?: TextResource.empty)
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private fun <T> updateStatusBarColor(color: T) {
        val window = requireActivity().window
        // Only Int colors are applied; any other type leaves the window untouched. Pure white sets
        // the light-status-bar flag, which draws dark icons, and any other color clears that flag
        // with a bitwise and on its inverse.
        when (color) {
            is Int -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window.statusBarColor = color
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        var flags = window.decorView.systemUiVisibility
                        flags =
                                if (color == Color.WHITE &&
                                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                                ) {
                                    flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                } else {
                                    flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                                }
                        window.decorView.systemUiVisibility = flags
                    }
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private fun showFetchError(fetchError: FetchException) {
        // Errors that carry an actionable are handed to _fetchErrorAction with the original
        // exception; the rest fall back to info().
        fetchError.handle(requireContext()) {
            if (actionable != null) {
                _fetchErrorAction(actionable, fetchError)
            } else {
                info()
            }
        }
    }

    private fun bindCategory(item: TransactionCategory?) {
        // A null item shows the general category title with null colors, so applyCategory sets
        // only the text and leaves the existing colors in place.
        applyCategory(item?.title ?: R.string.transactionCategoryGeneral, item?.color, item?.backgroundColor)
        // The single-click listener replaces the one set in onViewCreated, so later taps on the
        // chip go straight to onCategoryClick without the safe-click wrapper.
        binding.categoryLabel.setSingleClickListener {
            onCategoryClick(this, it)
        }
    }

    private fun applyCategory(
            @StringRes title: Int?,
            @ColorRes color: Int?,
            @ColorRes background: Int?
    ) {
        val viewToTintWithColor = binding.categoryLabel
        // A null title resource clears the label to empty text instead of keeping the old category
        // name.
        val categoryText = title?.let { getStringRes(this, it) } ?: ""
        viewToTintWithColor.text = categoryText
        // Without a color resource, the text color, chevron and background all keep their previous
        // values.
        if (color != null) {
            val tintColor = ContextCompat.getColor(viewToTintWithColor.context, color)
            viewToTintWithColor.setTextColor(tintColor)
            viewToTintWithColor.setDrawableEnd(
                    ContextCompat.getDrawable(viewToTintWithColor.context, R.drawable.ic_icon_chevron_down)?.apply {
                        mutate()
                        colorFilter = PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
                    }
            )

            // A missing or zero background resource falls back to a pale shade of the tint
            viewToTintWithColor.setShapeBackgroundColor(
                if (background == null || background == 0)
                    ColorUtils.updateHSVSaturationAndBrightnessInColorInHEX(tintColor, 0.1f, 1f)
                else
                    ContextCompat.getColor(viewToTintWithColor.context, background)
            )

        }
    }

    companion object {

        /**
         * Both the click listener and bindCategory call this. It runs as the fragment through
         * with, records a "Category" button event for this screen, and then opens the category
         * picker.
         */
        private fun onCategoryClick(screen: MultipleTransactionDetailsFragment, view: View) {

            with(screen) {

                sendAnalyticEvent(
                        requireContext(),
                        AnalyticsEvent.ButtonClickEventFromScreen(
                                analyticsScreen(),
                                "Category"
                        )
                )

                openCategoryPicker()
            }
        }

    }
}
