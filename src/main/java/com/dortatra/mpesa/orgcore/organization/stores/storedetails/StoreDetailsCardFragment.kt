/*
 * Shows one store's details card: its image, name, short code, status and type badges, account
 * balance and quick actions, all driven by the activity-shared StoreDetailsViewModel.
 * onViewCreated sets up the listeners first and then observes storeInfo, balanceList, showLoading
 * and errorState, and each emission rebinds the matching views. Tapping a quick action either
 * launches the roll-up activity or hands off to the view model, and a roll-up result can trigger a
 * refresh. The card's arguments hold StoreDetailsData, whose showBalance flag decides whether the
 * balance block and the first-load spinner appear.
 */
package com.dortatra.mpesa.orgcore.organization.stores.storedetails

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.home.ui.views.OnActionClickListener
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.actions.QuickActionSection
import com.obsarix.shared.actions.QuickActionState
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.todo
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.toAmount
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.toPx
import com.obsarix.transactions.flows.RollUpOneStoreFlow
import com.obsarix.utils.getAttributeId
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.dortatra.mpesa.commons.model.organization.ChildStore
import com.dortatra.mpesa.commons.model.organization.StoreHierarchyModel
import com.dortatra.mpesa.commons.model.organization.StoreStatus
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.account.AccountBalance
import com.dortatra.mpesa.orgcore.databinding.FragmentStoreDetailsCardBinding
import com.dortatra.mpesa.orgcore.organization.stores.StoreDetailsViewModel
import com.dortatra.mpesa.orgcore.transactions.rolluponestore.RollUpOneStoreActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

open class StoreDetailsCardFragment : Fragment(R.layout.fragment_store_details_card) {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so any sibling fragments that ask
     * for it get the same instance and state.
     */
    protected open val viewModel by sharedViewModel<StoreDetailsViewModel>()
    /**
     * Read lazily on first access. A bundle without the key falls back to a default
     * StoreDetailsData, but requireArguments still throws when the fragment has no arguments at
     * all.
     */
    protected val storeDetailsData: StoreDetailsData by lazy {
        requireArguments().getParcelable(STORE_DETAILS_CARD_DATA) ?: StoreDetailsData()
    }

    private val binding by viewBinding(FragmentStoreDetailsCardBinding::bind)
    /**
     * Resolved lazily, and first used when errorState is observed in onViewCreated, so
     * requireActivity is called only after the fragment is attached.
     */
    private val errorObserver by inject<CommonErrorHandlingObserver> {
        parametersOf(requireActivity(), ::onErrorStateReceiver, null)
    }

    /**
     * Registered while the fragment is being constructed, because the Activity Result API rejects
     * registration once the fragment has reached STARTED.
     */
    private val rollUpActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onRollUpResult(it)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyScreenAnalytics(requireActivity(), AnalyticsScreen.Stores.Details)
        setupViews()
        observe(viewModel.storeInfo) { store ->
            onStoreInfoChanged(store)
        }
        nonNullObserve(viewModel.balanceList) { onBalanceReceived(it) }
        // showLoading has two observers. This one rebuilds the quick action sections on every
        // change, whatever the value; the next one updates the spinner and the swipe indicator.
        nonNullObserve(viewModel.showLoading) {
            refreshQuickActions()
        }
        nonNullObserve(viewModel.showLoading) {
            onStoreInfoLoadingStateChanged(it)
        }
        observe(viewModel.errorState, errorObserver)
    }

    /**
     * Only the first entry is shown. For example, if the first entry's balance is 1500, it is
     * formatted with displayCurrency through common_custom_currencyFormat. An empty list, or a
     * null balance on the first entry, shows the not-available text instead.
     */
    open fun onBalanceReceived(balanceList: List<AccountBalance>) {
        val balanceToDisplay = balanceList.firstOrNull()
        val balanceText = if (balanceToDisplay != null) {
            balanceToDisplay.balance?.let {
                getString(
                    R.string.common_custom_currencyFormat,
                    storeDetailsData.displayCurrency,
                    it.toAmount()
                )
            } ?: this.getStringRes(R.string.common_notAvailable)
        } else {
            this.getStringRes(R.string.common_notAvailable)
        }
        binding.accountBalanceTitle.setText(
            getStringRes(
                TextResource(R.string.organization_storeAccountBalance)
            )
        )
        binding.accountBalance.setText(balanceText)
    }


    /**
     * Null emissions are ignored, so the views keep whatever values they were last bound to.
     */
    private fun onStoreInfoChanged(store: ChildStore?) {
        if (store == null) return
        val name = store.name
        val photo = store.photo
        store.let {
            setStoreImage(photo, name)
            binding.tillNumber.text = store.shortCode
            binding.storeName.text = name
            bindStoreStatusAndType(store)
            setupQuickActions(store)
        }
    }

    /**
     * Three cases. If loading is true, showBalance is set and the store has no available balances
     * yet, the first-load spinner shows. If loading is true otherwise, only the pull-to-refresh
     * indicator spins. If loading is false or null, the balance block follows showBalance and
     * refresh stops.
     */
    protected open fun onStoreInfoLoadingStateChanged(state: Boolean?) {
        when {
            state == true && storeDetailsData.showBalance && viewModel.storeInfo.value?.availableBalances.isNullOrEmpty() -> {
                setInitialLoadingState()
            }
            state == true -> {
                binding.balanceLoadingSpinner.isVisible = false
                binding.swipeRefreshLayout.isEnabled = true
                binding.swipeRefreshLayout.isRefreshing = true
            }
            else -> {
                binding.balanceContainer.isVisible = storeDetailsData.showBalance
                binding.balanceLoadingSpinner.isVisible = false
                binding.swipeRefreshLayout.isEnabled = true
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    /**
     * Pull-to-refresh is disabled while the first-load spinner is shown. The not-loading branch
     * and the plain loading branch both turn it back on.
     */
    protected open fun setInitialLoadingState() {
        binding.balanceLoadingSpinner.isVisible = true
        binding.swipeRefreshLayout.isEnabled = false
    }

    private fun setupViews() {
        binding.topCloseButton.setSingleClickListener {
            viewModel.closeFlow()
        }
        binding.swipeRefreshLayout.setColorSchemeResources(getAttributeId(R.attr.pullToRefreshColor))
        // The refresh indicator stops 48dp below its start, converted to pixels for the current
        // screen density.
        binding.swipeRefreshLayout.setProgressViewEndTarget(false, 48.toPx(requireContext()).toInt())
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.onRefresh()
        }
        // Sets the starting visibility from the arguments. The not-loading branch of
        // onStoreInfoLoadingStateChanged applies it again later.
        binding.balanceContainer.isVisible = storeDetailsData.showBalance
    }

    private fun setStoreImage(photo: String?, name: String?) {
        binding.storeImage.let {
            // If either a photo or a name is present, both are passed to setImageUrl. Placeholder
            // colours are applied only when the name is non-empty. When both are empty, the
            // theme's empty avatar icon is shown instead.
            if (photo.isNotNullOrEmpty() || name.isNotNullOrEmpty()) {
                it.setImageUrl(photo, name)
                name.takeIf { name.isNotNullOrEmpty() }
                    ?.let { validName -> PlaceholderUtils.getPlaceholderColor(validName) }
                    ?.let { item ->
                        it.setTextColor(item.textColor)
                        it.setBackgroundTint(item.backgroundColor)
                    }
            } else {
                it.setImageResource(
                    getAttributeId(R.attr.emptyAvatarIcon),
                    scaleType = ImageView.ScaleType.CENTER_CROP
                )
            }
        }
    }

    private fun bindStoreStatusAndType(store: ChildStore) {
        // UNDEFINED hides the badge. Every other status takes its text, colour and background from
        // view model getters that receive no store argument.
        if (store.status == StoreStatus.UNDEFINED) {
            binding.storeStatus.isVisible = false
        } else {
            binding.storeStatus.isVisible = true
            binding.storeStatus.setText(viewModel.getStoreStatusStringResId())
            binding.storeStatus.setTextColor(
                ContextCompat.getColor(
                    requireContext(), viewModel.getStatusTextColor()
                )
            )
            binding.storeStatus
                .setBackgroundResource(viewModel.getStatusBackground())
        }
        // The type badge appears only for AGGREGATOR and OWNED stores.
        if (store.hierarchyModel == StoreHierarchyModel.AGGREGATOR || store.hierarchyModel == StoreHierarchyModel.OWNED) {
            binding.storeType.isVisible = true
            binding.storeType.setText(viewModel.getStoreTypeStringResId())
        } else {
            binding.storeType.isVisible = false
        }
    }

    /**
     * Each quick action from the view model is wrapped in its own section, keeping the same order.
     */
    private fun quickActionSections(): List<QuickActionSection> {
        val quickActions = viewModel.getStoreQuickActions()
        return quickActions.map { QuickActionSection(it) }
    }

    /**
     * The listener captures this store, so roll-up uses the short code from the most recent
     * non-null storeInfo emission.
     */
    private fun setupQuickActions(store: ChildStore) {
        binding.storeQuickActions.setQuickActions(quickActionSections())
        binding.storeQuickActions.setOnActionClickListener(object : OnActionClickListener {
            override fun onActionClicked(section: QuickActionSection, view: View, labelLineCount: Int) {
                // Taps that arrive while the fragment is detached (context is null) are ignored.
                context?.let {
                    if (section.action.state == QuickActionState.DISABLED_BY_CONFIG) {
                        it.todo()
                    } else {
                        // Ids 1, 2 and 3 map to roll-up, operators and statements. Any other id
                        // does nothing.
                        when (section.action.id) {
                            1 -> {
                                rollUpActivityResultLauncher.launch(
                                    RollUpOneStoreActivity.createIntent(
                                        it,
                                        RollUpOneStoreFlow.StoreFlow(store.shortCode),
                                        true
                                    )
                                )
                                // Called right after launch so the new activity slides up and the
                                // current one does not animate.
                                requireActivity()
                                    .overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                            }
                            2 -> viewModel.showOperatorsList()
                            3 -> viewModel.showStoreStatements()
                        }
                    }
                }
            }
        })
    }

    /**
     * Only replaces the sections. The click listener is attached only in setupQuickActions.
     */
    private fun refreshQuickActions() {
        binding.storeQuickActions.setQuickActions(quickActionSections())
    }

    private fun onRollUpResult(activityResult: ActivityResult) {
        // RESULT_OK and result code 2 both refresh the store. Any other code, such as
        // RESULT_CANCELED, is ignored.
        when (activityResult.resultCode) {
            Activity.RESULT_OK,
            2,
            -> {
                viewModel.onRefresh()
            }
        }
    }

    private fun onErrorStateReceiver(errorState: ErrorState) {
        // The refresh indicator is stopped only when showLoading is false. If showLoading is true
        // or null, the indicator is left as it is.
        viewModel.showLoading.value?.let {
            if (it) return@let
            binding.swipeRefreshLayout.isRefreshing = false
        }
        // Only DefaultError shows a toast here, and only if the host activity has a ToastView with
        // id actionToast. All other error states do nothing in this callback.
        when (errorState) {
            is ErrorState.ErrorData.DefaultError -> {
                activity?.findViewById<ToastView>(R.id.actionToast)?.let {
                    val message = TextResource(R.string.childStoreDetails_requestFailed)
                    it.show(ToastView.Type.Error(message = message))
                }
            }
            else -> {}
        }
    }

    companion object {
        /**
         * The same key is used to write the bundle in newInstance and to read it in the lazy
         * storeDetailsData.
         */
        const val STORE_DETAILS_CARD_DATA: String = "store_details_card_data"

        /**
         * Always creates the base StoreDetailsCardFragment, so subclasses need their own way to be
         * created with these arguments.
         */
        fun newInstance(storeDetailsData: StoreDetailsData): StoreDetailsCardFragment {
            return StoreDetailsCardFragment()
                .setArguments {
                    putParcelable(
                        STORE_DETAILS_CARD_DATA, storeDetailsData
                    )
                }
        }
    }
}
