/*
 * Shows the naming step of the add or edit payment group flow. The flow's view model is looked up
 * from the activity and used through EnterPaymentGroupNameFragmentContainer: it gives the texts,
 * icons, progress, name rules, contacts and existing names, and it receives continue and back. A
 * view model of the fragment's own, built with the group's current name, checks each change of the
 * text and drives the continue button and the error text. The step data must be set as arguments
 * through newInstance.
 */
package com.obsarix.paymentgroups.ui.addgroup.entergroupname

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentEnterPaymentGroupNameBinding
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.commons.setText
import com.obsarix.contacts.Contact
import com.obsarix.shared.BaseViewModelFactory
import com.obsarix.shared.InputState
import com.obsarix.shared.validators.GenericValidator
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import kotlinx.parcelize.Parcelize

/**
 * The step of the add/edit payment group flow where the group gets its name: shows the chosen
 * contacts, checks the name (validator of the flow, not empty, not the name of another group) and
 * hands it to the flow's view model ([EnterPaymentGroupNameFragmentContainer]).
 */
class EnterPaymentGroupNameFragment : Fragment(R.layout.fragment_enter_payment_group_name) {

    /**
     * What the step needs from the flow: its look, the name rules, the contacts and the other
     * group names, and what to do on continue and back.
     */
    interface EnterPaymentGroupNameFragmentContainer {
        val enterGroupTitle: TextResource
        val displayIconResource: Int
        val displayIconBackground: Int
        val showProgress: Boolean
        val currentProgress: Int
        val maxInputLength: Int
        val inputValidation: GenericValidator<String, InputState>
        val analyticsFeature: String
        /**
         * Observed by the step to fill the contact list and show how many people are in it.
         */
        val selectedContacts: MutableLiveData<List<Contact>>
        /**
         * Names of the other groups. Each change checks the typed name again.
         */
        val groupNamesList: MutableLiveData<List<String>>

        /** The icon of the back button. */
        val actionBackIcon: Int
            get() = R.drawable.ic_icon_back

        fun onEnterGroupNameContinueClick(groupName: String)
        fun onEnterGroupNameBackClick()
    }

    /** The screen of the step and the name the group has now (empty for a new group). */
    @Parcelize
    data class EnterPaymentGroupNameData(
        val analyticsScreen: AnalyticsScreen,
        val groupName: String
    ) : Parcelable

    /**
     * Read on first use. A missing value stops with the message given here.
     */
    private val data: EnterPaymentGroupNameData by lazy {
        requireNotNull(requireArguments().getParcelable(KEY_DATA)) { "EnterPaymentGroupNameData is required" }
    }

    /** The flow's view model, stored by the activity under the navigable view model key. */
    private val container: EnterPaymentGroupNameFragmentContainer by lazy {
        // The activity must have stored a view model under this key that implements the container
        // interface, or the cast fails.
        ViewModelProvider(requireActivity())[NAVIGABLE_VIEW_MODEL_KEY, ViewModel::class.java]
            as EnterPaymentGroupNameFragmentContainer
    }

    private val viewModel: EnterPaymentGroupNameViewModel by lazy {
        // Scoped to this fragment. The starting name is given when the view model is first built.
        ViewModelProvider(this, BaseViewModelFactory { EnterPaymentGroupNameViewModel(data.groupName) })
            .get(EnterPaymentGroupNameViewModel::class.java)
    }

    private val contactsAdapter = EnterPaymentGroupNameAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyScreenAnalytics(data.analyticsScreen)
        val binding = FragmentEnterPaymentGroupNameBinding.bind(view)
        // Set before the text watcher is added, so the first check already uses the flow's rules.
        viewModel.setValidator(container.inputValidation)

        with(binding) {
            title.setText(container.enterGroupTitle)
            displayImage.setImageResource(container.displayIconResource)
            displayImage.setBackgroundTint(container.displayIconBackground)
            progressBar.visibility = if (container.showProgress) View.VISIBLE else View.GONE
            progressBar.progress = container.currentProgress
            backButton.setImageResource(container.actionBackIcon)
            backButton.setOnClickListener { container.onEnterGroupNameBackClick() }

            contactPickerList.layoutManager = LinearLayoutManager(requireContext())
            contactPickerList.adapter = contactsAdapter

            val maxLength = container.maxInputLength
            // Typing stops at maxLength characters. The counter reads, for example, "6/20" for
            // "Family" with a limit of 20.
            groupNameEditText.inputEditText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
            groupNameEditText.inputEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                // Every change updates the counter and checks the name again.
                override fun afterTextChanged(s: Editable?) {
                    val name = s?.toString().orEmpty()
                    charCounterTextView.text = "${name.length}/$maxLength"
                    viewModel.checkInput(name)
                }
            })
            // Only on a fresh start, so a recreated view does not go back to the starting name.
            // Setting the text also triggers the watcher, so the counter and the check run for the
            // starting name too.
            if (savedInstanceState == null) {
                groupNameEditText.inputEditText.setText(data.groupName)
            }

            continueButton.setOnClickListener {
                // Spaces at both ends are dropped, so "  Family " is passed on as "Family".
                container.onEnterGroupNameContinueClick(groupNameEditText.getText().trim())
            }
        }

        container.selectedContacts.observe(viewLifecycleOwner) { contacts ->
            contactsAdapter.data = contacts
            binding.numberOfParticipants.text = contacts.size.toString()
        }
        container.groupNamesList.observe(viewLifecycleOwner) { names ->
            viewModel.updateNamesList(names)
            // The current text is checked again, because a name that was free may now clash with
            // another group.
            viewModel.checkInput(binding.groupNameEditText.getText())
        }
        viewModel.enableContinueButton.observe(viewLifecycleOwner) { enabled ->
            binding.continueButton.isEnabled = enabled
        }
        viewModel.paymentGroupNameErrorState.observe(viewLifecycleOwner) { state ->
            binding.groupNameEditText.errorState = state.isError
            // With no error message the help text is cleared.
            binding.groupNameEditText.help = state.errorMessage?.let { getStringRes(it) }.orEmpty()
        }
    }

    companion object {
        /**
         * Argument key written by newInstance and read by data.
         */
        private const val KEY_DATA = "enter_payment_group_name_data"
        /**
         * Key under which the activity stores the flow's view model.
         */
        private const val NAVIGABLE_VIEW_MODEL_KEY = "NAVIGABLE_VIEW_MODEL"

        fun newInstance(data: EnterPaymentGroupNameData): EnterPaymentGroupNameFragment =
            EnterPaymentGroupNameFragment().apply {
                arguments = Bundle().apply { putParcelable(KEY_DATA, data) }
            }
    }
}
