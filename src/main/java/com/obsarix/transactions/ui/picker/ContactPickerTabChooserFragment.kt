/*
 * Switches between a left and a right contact-picker tab and shows a ContactPickerFragment for the
 * active one. On view creation it gets a container view model from the activity's
 * ViewModelProvider, using a key chosen by the active option, renders both tabs, and observes the
 * container for new option text. Checking a tab passes the matching option to the fragment's own
 * view model, and each non-null activeOption value replaces the picker in fragmentContainer. A
 * disabled right option consumes touches and shows an offline toast instead.
 */
package com.obsarix.transactions.ui.picker

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dynatrace.android.callback.Callback
import com.obsarix.commons.TextResource
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.viewbinding.viewBinding
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentChooserTabsBinding

class ContactPickerTabChooserFragment :
    Fragment(R.layout.fragment_chooser_tabs),
    IFragmentBackPressHandler {
    /**
     * Assigned in onViewCreated before any read, which is why the later reads use !!.
     */
    private var pickerContainer: IContactPickerContainer? = null

    private val binding by viewBinding(FragmentChooserTabsBinding::bind)
    /**
     * Scoped to this fragment, unlike the activity-scoped container, and created lazily on first
     * use.
     */
    private val viewModel: ContactPickerTabChooserViewModel by lazy {
        ViewModelProvider(this).get(ContactPickerTabChooserViewModel::class.java)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The key depends on activeOption at this moment: Left gives the send-money key, while
        // Right or no value gives the request-money key.
        val originalFragmentManager =
            ViewModelProvider(requireActivity()).get<ViewModel>(
                if (viewModel.activeOption.value is ContactPickerTabChooserViewModel.ContactPickerOption.Left) {
                    "SEND_MONEY_TRANSACTION_TAG"
                } else {
                    "REQUEST_MONEY_TRANSACTION_TAG"
                },
                ViewModel::class.java,
            )

        // The container must implement both interfaces; if it implements only one, or neither,
        // view creation throws.
        if (originalFragmentManager !is IContactPickerContainer || originalFragmentManager !is NavigableViewModel) {
            throw RuntimeException("This fragment must be contained in a activity that implements ContactPickerContainer")
        }

        pickerContainer = originalFragmentManager
        setupTabs()
        // These observers run after setupTabs, so option text pushed by the container overwrites
        // the text first rendered from the view model.
        nonNullObserve(pickerContainer!!.leftOptionChanged, ::showLeftOption)
        nonNullObserve(pickerContainer!!.rightOptionChanged, ::showRightOption)
    }

    private fun setupTabs() =
        with(currentBinding()) {
            backButton.setOnClickListener {
                Callback.onClick_enter(it)
                try {
                    viewModel().onBackClick.invoke()
                } finally {
                    Callback.onClick_exit()
                }
            }

            renderLeftOption(viewModel.leftOption)
            renderRightOption(viewModel.rightOption)

            // The tab is checked before the listener is attached, so this first check does not
            // reach onPickerOptionChange.
            operationType.check(
                if (viewModel.activeOption.value is ContactPickerTabChooserViewModel.ContactPickerOption.Left) R.id.leftOption else R.id.rightOption,
            )

            operationType.setOnCheckedChangeListener { _, checkedId ->
                handleTabChecked(this@ContactPickerTabChooserFragment, checkedId)
            }

            // Every emitted option makes a new picker fragment, even if the option matches the one
            // shown.
            this@ContactPickerTabChooserFragment.nonNullObserve(viewModel.activeOption) { viewModelContactPickerOption ->
                showPicker(viewModelContactPickerOption)
            }
        }

    private fun showLeftOption(leftContactPickerOption: ContactPickerTabChooserViewModel.ContactPickerOption.Left) {
        renderLeftOption(leftContactPickerOption)
    }

    private fun showRightOption(rightContactPickerOption: ContactPickerTabChooserViewModel.ContactPickerOption.Right) {
        renderRightOption(rightContactPickerOption)
    }

    private fun renderLeftOption(leftContactPickerOption: ContactPickerTabChooserViewModel.ContactPickerOption.Left) {
        currentBinding().leftOption.text = leftContactPickerOption.optionText.getValue(requireContext())
    }

    private fun renderRightOption(rightContactPickerOption: ContactPickerTabChooserViewModel.ContactPickerOption.Right) {
        currentBinding().rightOption.apply {
            text = rightContactPickerOption.optionText.getValue(requireContext())
            // When disabled, the option is not clickable, and the touch listener also consumes the
            // touches, so the tab cannot be checked.
            isClickable = rightContactPickerOption.enable
            if (!rightContactPickerOption.enable) {
                attachTouchListener(this)
            } else {
                detachTouchListener(this)
            }
        }
    }

    // Touches on a disabled option only show the offline toast and are consumed
    private fun attachTouchListener(view: RadioButton) =
        view.setOnTouchListener { _, _ -> showUnavailableToast(this) }

    private fun detachTouchListener(view: RadioButton) = view.setOnTouchListener(null)

    /**
     * Uses the activity's fragment manager, so the replaced container belongs to the activity's
     * layout, not this fragment's children.
     */
    private fun showPicker(option: ContactPickerTabChooserViewModel.ContactPickerOption) {
        val contactPickerFragment =
            ContactPickerFragment.newInstance(option.optionContactData, option.tag)
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, contactPickerFragment)
            .commit()
    }

    /**
     * Only defers to the interface's default handling.
     */
    override fun onFragmentBackPressed(): Boolean = super.onFragmentBackPressed()

    /**
     * Shows nothing if the fragment has no activity or the toast view is not found, but it still
     * returns true so the touch is consumed.
     */
    private fun showUnavailableToast(fragment: Fragment): Boolean {
        fragment.activity?.findViewById<ToastView>(R.id.actionToast)?.show(
            ToastView.Type.Information(
                TextResource(R.string.offlineMode_toast_unavailableFeature),
                TextResource(R.string.offlineMode_toast_actionText),
                { },
            ),
            2000L,
        )
        // Returning true marks the touch as handled.
        return true
    }

    private fun viewModel(): ContactPickerTabChooserViewModel =
        viewModel

    private fun currentBinding(): FragmentChooserTabsBinding =
        binding

    companion object {
        fun newInstance(): ContactPickerTabChooserFragment = ContactPickerTabChooserFragment()

        /**
         * i is the checked radio id; any id other than the two tabs throws.
         */
        private fun handleTabChecked(fragment: ContactPickerTabChooserFragment, i: Int) =
            fragment.viewModel().onPickerOptionChange(
                when (i) {
                    R.id.leftOption -> fragment.viewModel().leftOption
                    R.id.rightOption -> fragment.viewModel().rightOption
                    else -> throw IllegalStateException("Wrong tab id")
                },
            )
    }
}
