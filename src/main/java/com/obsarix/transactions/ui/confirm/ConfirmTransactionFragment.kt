/*
 * Shows the confirmation screen of a flow whose state lives in an activity-scoped view model,
 * found by a tag taken from the arguments; the fragment holds no transaction data itself.
 * onViewCreated binds fixed texts from the container, then observes the container's LiveData for
 * rows, button state, warning, note, verification error and, when enabled, overdraft changes. User
 * actions, list callbacks and back presses are all forwarded to the container, some after an
 * analytics event. The container saves its state into the fragment's instance bundle and restores
 * it from there.
 */
package com.obsarix.transactions.ui.confirm

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.commons.setText
import com.obsarix.locale.ui.LanguageItem
import com.obsarix.locale.ui.LanguageSelectViewModel
import com.obsarix.overdraw.IOverdrawContainer
import com.obsarix.overdraw.ui.OverdrawBottomSheetDialogFragment
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setTextOrGone
import com.obsarix.shared.extensions.setupLanguageSelector
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAdapter
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.confirm.adapter.HighlightContentBinder
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentConfirmTransactionBinding
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Confirmation step of a transaction flow: lists what is about to be sent (receiver, amount, fee,
 * description...) and lets the user confirm it, edit a value or go back. The data comes from the
 * [ConfirmTransactionFragmentContainer] of the flow (the activity's navigable view model).
 */
class ConfirmTransactionFragment : Fragment(R.layout.fragment_confirm_transaction),
    ConfirmInfoAdapter.OnItemClicked, IFragmentBackPressHandler {

    /**
     * What the flow provides to the confirmation step.
     */
    interface ConfirmTransactionFragmentContainer {
        /** Text (string resource) of the confirm button. */
        val confirmActionButtonText: Int

        /** Message (string resource) under the list, or null for none. */
        val confirmTransactionFooterMessage: Int?

        val addListPaddingBottom: Boolean

        /** Background (drawable resource) of the confirm button. */
        val confirmContinueButtonBackground: Int

        var fee: Double
        var transactionId: String

        /** The rows of the list. */
        val confirmInfo: MutableLiveData<ArrayList<ConfirmInfoItem>>

        /** An error found while checking the data; shown instead of the warning. */
        val screenVerificationError: MutableLiveData<String>

        /** Whether the confirm button is enabled. */
        val confirmActionStatus: MutableLiveData<Boolean>

        /**
         * Observed only when isOverdrawEnabledInConfirmation is true; each value can change the
         * button text and open the overdraft sheet.
         */
        val overdrawConfirmChanges: MutableLiveData<OverdrawConfirmInfo>
        /**
         * Resolved with getStringRes and written to the same view as screenVerificationError.
         */
        val showConfirmWarning: MutableLiveData<TextResource>
        /**
         * The note view stays hidden until this emits.
         */
        val showConfirmNote: MutableLiveData<TextResource>
        /**
         * Read once in onViewCreated; a later change has no effect on a view that already exists.
         */
        val isOverdrawEnabledInConfirmation: Boolean

        /** Feature name of the analytics events of the flow. */
        val analyticsFeature: String

        /**
         * Called from onSaveInstanceState with the fragment's outState, after the fragment's own
         * state is written.
         */
        fun saveInstanceConfirmTransaction(bundle: Bundle)
        /**
         * Called from onCreate only when there is saved state, so it runs before any observer is
         * registered.
         */
        fun restoreInstanceConfirmTransaction(bundle: Bundle)
        fun onOverdrawConfirmContinueClicked()
        fun onOverdrawConfirmCancelClicked()
        fun onDescriptionClicked()
        fun onDescriptionChanged(input: String?)
        /**
         * Reached from onConfirmClick, after the confirm analytics event is sent.
         */
        fun onConfirmButtonClick()
        /**
         * Reached from the header back button, the close button and the system back press alike.
         */
        fun onConfirmBackClick()
        /**
         * Forwarded unchanged from the row actions of ConfirmInfoAdapter.
         */
        fun onConfirmActionClick(actionType: ConfirmInfoAction)
    }

    /**
     * Arguments of the step.
     *
     * @param screen the analytics screen
     * @param exitIcon icon (drawable resource) of the back button
     * @param title title of the header bar; the title of the list header when null
     */
    @Parcelize
    data class ConfirmationData(
        val screen: AnalyticsScreen,
        val exitIcon: Int = R.drawable.ic_icon_back,
        val title: TextResource? = null
    ) : Parcelable

    /**
     * Lazy, so it is first read in onViewCreated rather than at construction, which happens before
     * newInstance sets the arguments.
     */
    private val confirmationData: ConfirmationData by lazy(ConfirmationDataLoader(this, true, this))

    /**
     * Missing arguments or a missing key fall back to DEFAULT_TAG, which is also the key
     * newInstance uses by default.
     */
    private val transactionTag: String by lazy {
        arguments?.getString(TRANSACTION_TAG_KEY, DEFAULT_TAG) ?: DEFAULT_TAG
    }

    /** The flow behind the step: the activity's view model stored under [transactionTag]. */
    val confirmContainer: ConfirmTransactionFragmentContainer by lazy {
        // Looked up by key in the activity scope, so every fragment of the flow that uses the same
        // tag reaches the same view model; requireActivity makes any access before attachment
        // throw.
        val viewModel = ViewModelProvider(requireActivity())[transactionTag, ViewModel::class.java]
        // A view model of another type stored under that key fails here with IllegalStateException
        // on first access.
        viewModel as? ConfirmTransactionFragmentContainer
            ?: throw IllegalStateException("The activity must provide a ConfirmTransactionFragmentContainer")
    }

    /** The overdraft part of the flow, when it has one. */
    val overdrawContainer: IOverdrawContainer?
        get() = confirmContainer as? IOverdrawContainer

    /**
     * A Koin view model scoped to this fragment; its languageToggle drives the language selector.
     */
    private val languageViewModel: LanguageSelectViewModel by viewModel(parameters = ParametersLambda())

    /**
     * Both are set in onViewCreated and cleared in onDestroyView so that a destroyed view
     * hierarchy is not retained; code running outside that window finds them null.
     */
    private var binding: FragmentConfirmTransactionBinding? = null
    private var adapter: ConfirmInfoAdapter? = null
    /**
     * Created once with the fragment and reused by every view it creates.
     */
    private val highlightContentBinder = HighlightContentBinder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restoring here, before onViewCreated, lets the first observations already see the
        // restored state.
        savedInstanceState?.let { confirmContainer.restoreInstanceConfirmTransaction(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept both as a field, which onDestroyView clears, and as a non-null local that the
        // observers below capture.
        val binding = FragmentConfirmTransactionBinding.bind(view).also { binding = it }
        val container = confirmContainer

        binding.backButton.setImageResource(confirmationData.exitIcon)
        binding.backButton.setOnClickListener(ViewClickLambda(this)::invoke)
        // Set once here and again by showItems whenever the rows change, because the title can
        // come from the Header row.
        binding.confirmHeaderBarTitle.text = TitleLambda(this).invoke()

        adapter = ConfirmInfoAdapter(this)
        binding.confirmTransactionInfoList.layoutManager = LinearLayoutManager(requireContext())
        binding.confirmTransactionInfoList.adapter = adapter
        // Only the bottom padding is zeroed; the layout's other paddings are copied over
        // unchanged.
        if (!container.addListPaddingBottom) {
            binding.confirmTransactionInfoList.setPadding(
                binding.confirmTransactionInfoList.paddingLeft,
                binding.confirmTransactionInfoList.paddingTop,
                binding.confirmTransactionInfoList.paddingRight,
                0
            )
        }

        binding.continueButton.setText(container.confirmActionButtonText)
        binding.continueButton.setBackgroundResource(container.confirmContinueButtonBackground)
        binding.continueButton.setOnClickListener(ConfirmClickListener(this))
        // The close button stays hidden in this fragment even though its listener is set.
        binding.closeButton.isVisible = false
        binding.closeButton.setOnClickListener(SecondaryClickLambda(this)::invoke)
        binding.confirmTransactionFooterMessage.setTextOrGone(
            container.confirmTransactionFooterMessage?.let { getString(it) }
        )
        // The warning and the note start hidden and appear only when their LiveData emit.
        binding.confirmTransactionWarningMessage.isVisible = false
        binding.confirmTransactionNote.isVisible = false

        nonNullObserve(container.confirmInfo) { items -> showItems(binding, items) }
        nonNullObserve(container.confirmActionStatus) { enabled -> binding.continueButton.isEnabled = enabled }
        // The warning and screenVerificationError write to one view, so whichever value is
        // delivered last is the one that shows.
        nonNullObserve(container.showConfirmWarning) { warning ->
            binding.confirmTransactionWarningMessage.setTextOrGone(requireContext().getStringRes(warning))
        }
        nonNullObserve(container.showConfirmNote) { note ->
            binding.confirmTransactionNote.setTextOrGone(requireContext().getStringRes(note))
        }
        nonNullObserve(container.screenVerificationError) { error ->
            binding.confirmTransactionWarningMessage.setTextOrGone(error)
        }
        // Flows without overdraft at confirmation never have overdrawConfirmChanges observed.
        if (container.isOverdrawEnabledInConfirmation) {
            nonNullObserve(container.overdrawConfirmChanges) { info -> onOverdrawConfirmChanges(binding, info) }
        }

        // The selector is rebuilt on every toggle emission; selectLanguage maps the chosen locale
        // back to its item, and a locale that matches no item is ignored.
        nonNullObserve(languageViewModel.languageToggle) { toggle ->
            childFragmentManager.setupLanguageSelector(
                languageToggle = binding.languageToggle,
                languageItems = toggle.languageItems,
                selectedLocale = toggle.selectedLocale,
                showFlags = toggle.showFlags,
                showIcon = toggle.showIcon,
                selectLanguage = { locale ->
                    toggle.languageItems.firstOrNull { it.locale == locale }?.let(LanguageSelectionLambda(this)::invoke)
                }
            )
        }

        // Uses the screen from the arguments, the same one that the button analytics events
        // report.
        applyScreenAnalytics(confirmationData.screen)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs after super, so the container writes into the bundle that onCreate later hands back
        // to it.
        confirmContainer.saveInstanceConfirmTransaction(outState)
    }

    override fun onDestroyView() {
        // Cleared before super.onDestroyView, which releases the views while the fragment may stay
        // alive on the back stack.
        binding = null
        adapter = null
        super.onDestroyView()
    }

    override fun onFragmentBackPressed(): Boolean {
        // Always returns true, so the host treats back as handled and the container alone decides
        // where to go.
        confirmContainer.onConfirmBackClick()
        return true
    }

    /** The list shows every row but the highlighted one, which is pinned under it. */
    private fun showItems(binding: FragmentConfirmTransactionBinding, items: List<ConfirmInfoItem>) {
        // Only the first HighlightedContent is pinned, but every one is filtered out of the list:
        // with rows Header, Row, A and B where A and B are highlighted, the list shows Header and
        // Row, A is pinned and B is not shown.
        val highlighted = items.filterIsInstance<ConfirmInfoItem.HighlightedContent>().firstOrNull()
        adapter?.setItemsList(items.filter { it !is ConfirmInfoItem.HighlightedContent })
        // Receives null when no row is highlighted.
        highlightContentBinder.bindHighlightedView(highlighted, binding, requireContext(), this)
        // Recomputed because a new Header row can change the fallback title.
        binding.confirmHeaderBarTitle.text = resolveTitle()
    }

    private fun onOverdrawConfirmChanges(binding: FragmentConfirmTransactionBinding, info: OverdrawConfirmInfo) {
        // The button text can change even when no sheet is to be shown.
        info.confirmButton?.let { binding.continueButton.setText(it) }
        val sheetInfo = info.confirmInfo ?: return
        // A sheet already shown under OVERDRAW_DIALOG_TAG is kept, so repeated emissions never
        // stack dialogs.
        if (childFragmentManager.findFragmentByTag(OVERDRAW_DIALOG_TAG) != null) return
        OverdrawBottomSheetDialogFragment.createDialog(sheetInfo).also { dialog ->
            dialog.setListener(OverdrawClickListener(info, this, dialog))
            // Shown in the child fragment manager, where the tag lookup above finds it.
            dialog.show(childFragmentManager, OVERDRAW_DIALOG_TAG)
        }
    }

    /** Sends a button tap of [screenName] to the analytics. */
    fun sendAnalyticEvent(screenName: String, buttonName: String) {
        // The feature comes from the container, while the screen and button names come from the
        // caller.
        requireContext().sendAnalyticEvent(
            AnalyticsEvent.ButtonClickEvent(confirmContainer.analyticsFeature, screenName, buttonName)
        )
    }

    /** The title of the header bar. */
    fun resolveTitle(): String {
        // Falls back from the argument title to the title of the first Header row, then to an
        // empty string; e.g. with no title argument and a Header titled "Review", the bar shows
        // "Review".
        val title = confirmationData.title
            ?: confirmContainer.confirmInfo.value?.filterIsInstance<ConfirmInfoItem.Header>()?.firstOrNull()?.title
        return title?.let { requireContext().getStringRes(it) }.orEmpty()
    }

    fun onConfirmClick(view: View?) {
        // The analytics event is sent before the container acts on the tap, even if the container
        // then navigates away.
        sendAnalyticEvent(confirmationData.screen.screenName, BUTTON_CONFIRM)
        confirmContainer.onConfirmButtonClick()
    }

    /** The back button of the header bar. */
    fun onViewClick(view: View) {
        // Sends the same kind of event as confirm, with the button name Back.
        sendAnalyticEvent(confirmationData.screen.screenName, BUTTON_BACK)
        confirmContainer.onConfirmBackClick()
    }

    fun onSecondaryClick(view: View) {
        // Unlike the header back button, the close button sends no analytics event.
        confirmContainer.onConfirmBackClick()
    }

    fun onTextChanged(text: String) {
        // The same forwarding as onDescriptionChanged, but always with a non-null text.
        confirmContainer.onDescriptionChanged(text)
    }

    fun onLanguageSelected(item: LanguageItem) {
        // Needs a context to apply the locale, so it throws if called while detached.
        languageViewModel.selectLanguage(item.locale, requireContext())
    }

    override fun onClick(actionType: ConfirmInfoAction) {
        // A ConfirmInfoAdapter callback, forwarded without analytics, like the two below.
        confirmContainer.onConfirmActionClick(actionType)
    }

    override fun onDescriptionChanged(input: String?) {
        confirmContainer.onDescriptionChanged(input)
    }

    override fun onDescriptionClick() {
        confirmContainer.onDescriptionClicked()
    }

    companion object {
        private const val CONFIRMATION_DATA_KEY = "confirmation_data"
        private const val TRANSACTION_TAG_KEY = "transaction_tag"
        /**
         * Default key of the flow's view model in the activity; a flow that stores it under
         * another key must pass its tag to newInstance.
         */
        private const val DEFAULT_TAG = "NAVIGABLE_VIEW_MODEL"
        private const val OVERDRAW_DIALOG_TAG = "OVERDRAW_CONFIRM_DIALOG"
        private const val BUTTON_CONFIRM = "Confirm"
        private const val BUTTON_BACK = "Back"

        /**
         * Both values go into the arguments bundle, and transactionTag reads the tag back from it
         * lazily.
         */
        fun newInstance(
            confirmationData: ConfirmationData,
            transactionTag: String = DEFAULT_TAG
        ): ConfirmTransactionFragment =
            ConfirmTransactionFragment().apply {
                arguments = Bundle().also { PutConfirmationDataLambda(confirmationData, transactionTag)(it) }
            }

        /** Writes the arguments of the fragment into [bundle]. */
        fun putConfirmationData(data: ConfirmationData, transactionTag: String, bundle: Bundle) {
            // The keys must match those read back; transactionTag reads TRANSACTION_TAG_KEY.
            bundle.putParcelable(CONFIRMATION_DATA_KEY, data)
            bundle.putString(TRANSACTION_TAG_KEY, transactionTag)
        }

        /** Parameters of the language view model: the toggle is set up at once. */
        fun createParameters(): ParametersHolder = parametersOf(true)
    }
}
