/*
 * Collects a new customer's names, phone number, identity document and date of birth, and, where
 * the view model allows it, occupation, source of funds and purpose of the account. The view model
 * is taken from the activity, so it holds the chosen document type, date and occupation values,
 * which survive this fragment being rebuilt. Every change of a field calls updateContinueButton,
 * which counts the filled mandatory inputs and sets the button and the progress bar from that
 * count. Continue builds a NewCustomerData only when every mandatory input is filled and hands it
 * to the view model. The confirmation can open the form on a chosen field, and setSelection puts
 * the cursor there.
 */
package com.dortatra.mpesa.orgcore.transactions.registercustomer

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.getSystemService
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.InputState
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.shared.NavigableViewModel
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.view.TextInput
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.PERCENTAGE_VALUE
import com.dortatra.mpesa.commons.model.user.DocumentIdType
import com.dortatra.mpesa.commons.model.user.OccupationType
import com.dortatra.mpesa.commons.model.user.PurposeOfTheAccountType
import com.dortatra.mpesa.commons.model.user.SourceOfFundsType
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.databinding.FragmentRegisterCustomerBinding
import com.dortatra.mpesa.orgcore.transactions.registercustomer.model.NewCustomerData
import org.koin.android.ext.android.inject
import java.util.Calendar
import java.util.Date

/**
 * The form of a new customer: names, phone number, identity document, date of birth and, where
 * the market asks for them, occupation, source of funds and purpose of the account. Continue
 * hands the data to [RegisterCustomerViewModel], which shows the confirmation.
 */
class RegisterCustomerFragment : Fragment(R.layout.fragment_register_customer), IFragmentBackPressHandler {

    /**
     * Injected through Koin; it is used only to get the market's phone-number rule.
     */
    private val configurationRepository: ConfigurationRepository by inject()

    /**
     * Scoped to the activity under the navigable key, so other screens of the flow share this
     * instance. It is lazy, so requireActivity runs only after the fragment is attached.
     */
    private val viewModel: RegisterCustomerViewModel by lazy {
        ViewModelProvider(requireActivity())[NavigableViewModel.NAVIGABLE_VIEW_MODEL_KEY, RegisterCustomerViewModel::class.java]
    }

    /**
     * Set in onViewCreated and cleared in onDestroyView; every handler that can run later returns
     * early while it is null.
     */
    private var binding: FragmentRegisterCustomerBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyScreenAnalytics(SCREEN)
        // The field is assigned before setupUi and fillForm, because the helpers they call read
        // the field, not this local.
        val binding = FragmentRegisterCustomerBinding.bind(view).also { binding = it }
        setupUi(binding)
        // The three extra fields become visible only through this call; when it is skipped their
        // selections stay UNDEFINED and Continue sends them as null.
        if (viewModel.isNewCustomerAgentOccupationEnabled()) setupUIOccupationSpinners(binding)
        // Runs after setupUi so the restored values sit in fully wired fields, and the final
        // updateContinueButton reflects them.
        fillForm(binding, viewModel.newCustomer)
        (arguments?.getSerializable(KEY_SELECTED_ITEM) as? ConfirmInfoAction)?.let { setSelection(it) }
    }

    override fun onDestroyView() {
        // Cleared before super so no handler touches the destroyed views.
        binding = null
        super.onDestroyView()
    }

    override fun onFragmentBackPressed(): Boolean {
        // Back is passed to the shared view model rather than the fragment manager.
        viewModel.previousScreen()
        // Returning true tells the host the back press was consumed.
        return true
    }

    /** Puts the cursor in the field that the confirmation asked to edit. */
    fun setSelection(selectedItem: ConfirmInfoAction) {
        // With no view there is no field to focus, so the request is dropped.
        val binding = binding ?: return
        val field = when (selectedItem) {
            ConfirmInfoAction.EDIT_FIRST_NAME -> binding.firstName
            ConfirmInfoAction.EDIT_MIDDLE_NAME -> binding.middleName
            ConfirmInfoAction.EDIT_LAST_NAME -> binding.lastName
            ConfirmInfoAction.EDIT_CONTACT_NUMBER -> binding.contactNumber
            ConfirmInfoAction.EDIT_ID_NUMBER -> binding.idNumber
            // The date has no field to type in, so the picker opens instead; actions outside this
            // list fall to else and do nothing.
            ConfirmInfoAction.EDIT_DATE_BIRTH -> return showDatePicker()
            else -> return
        }
        // Posting to the field's queue delays the work until pending layout has run, so focus and
        // keyboard requests land on an attached view.
        field.inputEditText.post(`RegisterCustomerFragment$$ExternalSyntheticLambda0`(this, field.inputEditText))
    }

    private fun setupUi(binding: FragmentRegisterCustomerBinding) = with(binding) {
        title.text = getString(R.string.registerCustomer_title)
        firstName.hint = getString(R.string.registerCustomer_firstName)
        middleName.hint = getString(R.string.registerCustomer_middleName)
        lastName.hint = getString(R.string.registerCustomer_lastName)
        contactNumber.hint = getString(R.string.registerCustomer_phoneNumber)
        dateOfBirth.hint = getString(R.string.registerCustomer_dateBirth)
        closeIcon.setOnClickListener(`RegisterCustomerFragment$$ExternalSyntheticLambda1`(this@RegisterCustomerFragment))
        continueButton.setOnClickListener(
            `RegisterCustomerFragment$$ExternalSyntheticLambda2`(binding, this@RegisterCustomerFragment)
        )
        contactNumber.inputEditText.setOnEditorActionListener(
            `RegisterCustomerFragment$$ExternalSyntheticLambda3`(this@RegisterCustomerFragment)
        )
        firstName.inputEditText.onFocusChangeListener = `RegisterCustomerFragment$$ExternalSyntheticLambda4`(this@RegisterCustomerFragment)
        middleName.inputEditText.onFocusChangeListener = `RegisterCustomerFragment$$ExternalSyntheticLambda5`(this@RegisterCustomerFragment)
        lastName.inputEditText.onFocusChangeListener = `RegisterCustomerFragment$$ExternalSyntheticLambda6`(this@RegisterCustomerFragment)
        contactNumber.inputEditText.onFocusChangeListener = `RegisterCustomerFragment$$ExternalSyntheticLambda7`(this@RegisterCustomerFragment)
        idNumber.inputEditText.onFocusChangeListener = `RegisterCustomerFragment$$ExternalSyntheticLambda8`(this@RegisterCustomerFragment)
        // The date field is picked, not typed.
        dateOfBirth.spinnerOnClickListener { showDatePicker() }
        // Sorted once at setup; the click listener captures this list, so the index the dialog
        // returns maps to the same order the labels were built from.
        val documentTypes = viewModel.getDocumentTypes()
            .sortedWith(`RegisterCustomerFragment$setupUi$1$19$invoke$$inlined$sortBy$1`())
        idType.spinnerOnClickListener {
            // Picking a document type also switches the hint of the number field.
            pick(idType, documentTypes) { viewModel.selectedIdType = it; updateIdNumberHint() }
        }
        // Fires on every layout pass of the root, so the form is checked again each time.
        root.viewTreeObserver.addOnGlobalLayoutListener(`RegisterCustomerFragment$$ExternalSyntheticLambda9`(this@RegisterCustomerFragment))
    }

    private fun setupUIOccupationSpinners(binding: FragmentRegisterCustomerBinding) = with(binding) {
        txtOccupation.visibility = View.VISIBLE
        txtSourceOfFunds.visibility = View.VISIBLE
        txtPurposeOfTheAccount.visibility = View.VISIBLE
        // As with the document types, each sorted list is captured by its listener.
        val occupations = viewModel.getOccupationTypes()
            .sortedWith(`RegisterCustomerFragment$setupUIOccupationSpinners$1$2$invoke$$inlined$sortBy$1`())
        txtOccupation.spinnerOnClickListener {
            pick(txtOccupation, occupations) { viewModel.selectedOccupationType = it }
        }
        val sources = viewModel.getSourceOfFundsTypes()
            .sortedWith(`RegisterCustomerFragment$setupUIOccupationSpinners$1$4$invoke$$inlined$sortBy$1`())
        txtSourceOfFunds.spinnerOnClickListener {
            pick(txtSourceOfFunds, sources) { viewModel.selectedSourceOfFundsType = it }
        }
        val purposes = viewModel.getPurposeOfTheAccountTypes()
            .sortedWith(`RegisterCustomerFragment$setupUIOccupationSpinners$1$6$invoke$$inlined$sortBy$1`())
        txtPurposeOfTheAccount.spinnerOnClickListener {
            pick(txtPurposeOfTheAccount, purposes) { viewModel.selectedPurposeOfTheAccountType = it }
        }
    }

    /** Offers [options] in a list; the one picked fills [field]. */
    private fun <T : Enum<T>> pick(field: TextInput, options: List<T>, onPicked: (T) -> Unit) {
        // The dialog is titled with the field's hint and lists each option's label.
        AlertDialog.Builder(requireContext())
            .setTitle(field.hint)
            .setItems(options.map { it.label() }.toTypedArray()) { _, index ->
                field.inputEditText.setText(options[index].label())
                onPicked(options[index])
                updateContinueButton()
            }
            .show()
    }

    /**
     * Turns a constant into a label, for example FIRST_VALUE becomes "first value", then "First
     * value".
     */
    private fun Enum<*>.label(): String =
        name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }

    private fun updateIdNumberHint() {
        val binding = binding ?: return
        // PASSPORT gets the passport hint; every other type, UNDEFINED included, gets the national
        // ID hint.
        binding.idNumber.hint = when (viewModel.selectedIdType) {
            DocumentIdType.PASSPORT -> getString(R.string.registerCustomer_passportNumber)
            else -> getString(R.string.registerCustomer_nationalIdNumber)
        }
    }

    private fun showDatePicker() {
        // The picker opens on the date already chosen, or on today when there is none.
        val calendar = Calendar.getInstance().apply { time = viewModel.selectedDateOfBirth ?: Date() }
        // maxDate is set to now before showing, so no future birth date can be picked.
        DatePickerDialog(
            requireContext(),
            { _, year, month, day ->
                val date = Calendar.getInstance().apply { set(year, month, day) }.time
                // The view model keeps the Date; the field shows only its formatted text.
                viewModel.selectedDateOfBirth = date
                binding?.dateOfBirth?.inputEditText?.setText(DateUtils.DATE_SHORTER_FORMATTER.instance.format(date))
                updateContinueButton()
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).apply { datePicker.maxDate = System.currentTimeMillis() }.show()
    }

    private fun fillForm(binding: FragmentRegisterCustomerBinding, customer: NewCustomerData) = with(binding) {
        // Null names leave their fields untouched, while the phone number is always written.
        customer.firstName?.let { firstName.inputEditText.setText(it) }
        customer.middleName?.let { middleName.inputEditText.setText(it) }
        customer.lastName?.let { lastName.inputEditText.setText(it) }
        contactNumber.inputEditText.setText(customer.phoneNumber)
        // Only the first saved identity is restored, and its type overwrites the view model's
        // selection.
        customer.identity?.firstOrNull()?.let { identity ->
            viewModel.selectedIdType = identity.documentIdType
            idType.inputEditText.setText(identity.documentIdType.label())
            idNumber.inputEditText.setText(identity.documentIdNumber)
        }
        // The date is taken from the view model's selection, not from the customer's text date.
        viewModel.selectedDateOfBirth?.let {
            dateOfBirth.inputEditText.setText(DateUtils.DATE_SHORTER_FORMATTER.instance.format(it))
        }
        // The hint follows the type restored above, or the national ID hint when none was.
        updateIdNumberHint()
        updateContinueButton()
    }

    /** The fields that must be filled: the names, the phone number, the document and the date of birth. */
    private fun mandatoryFilled(): Int {
        // Without a view nothing counts, so the count is 0.
        val binding = binding ?: return 0
        // Six checks; the middle name and the occupation fields never count.
        return listOf(
            binding.firstName.getText().isNotBlank(),
            binding.lastName.getText().isNotBlank(),
            isValidPhoneNumber(binding.contactNumber.getText()),
            viewModel.selectedIdType != DocumentIdType.UNDEFINED,
            binding.idNumber.getText().isNotBlank(),
            viewModel.selectedDateOfBirth != null
        ).count { it }
    }

    /** A phone number passes the market's rule of phone numbers. */
    private fun isValidPhoneNumber(number: String): Boolean =
        number.isNotBlank() &&
            GenericValidator<String, InputState>().addRule(configurationRepository.defaultMsisdnRule)
                .findErrorOrNull(number) == null

    /**
     * With six mandatory inputs and four filled, the button stays disabled and progress is 4 *
     * PERCENTAGE_VALUE / 6, using integer division.
     */
    private fun updateContinueButton() {
        val binding = binding ?: return
        val filled = mandatoryFilled()
        // The button is enabled only when the count reaches the view model's total.
        binding.continueButton.isEnabled = filled >= viewModel.getTotalMandatoryInputs()
        binding.progressBar.progress = filled * PERCENTAGE_VALUE / viewModel.getTotalMandatoryInputs()
    }

    /** A field lost the focus: the form is checked again, and an invalid field shows its error. */
    private fun onFieldFocusChanged(view: View?, hasFocus: Boolean) {
        // The check runs only when a field loses focus, never when it gains it.
        if (hasFocus) return
        val binding = binding ?: return
        // The field is found by matching its edit text to the view; a view not in this list gives
        // null, and only the recheck below runs.
        val field = listOf(binding.firstName, binding.middleName, binding.lastName, binding.contactNumber, binding.idNumber)
            .firstOrNull { it.inputEditText == view }
        if (field == binding.contactNumber) {
            // The error shows only for a non-empty invalid number, so emptying the field clears
            // it.
            field.errorState = field.getText().isNotEmpty() && !isValidPhoneNumber(field.getText())
        }
        updateContinueButton()
    }

    private fun onContinueClicked(binding: FragmentRegisterCustomerBinding) {
        // The count is checked again here, so a click on a button whose state is stale still does
        // nothing on an incomplete form.
        if (mandatoryFilled() < viewModel.getTotalMandatoryInputs()) return
        // Text is trimmed and an empty middle name becomes null. The date uses the same formatter
        // as the field, or is empty when none was picked. A single identity is sent, and UNDEFINED
        // selections become null, others their constant name.
        val customer = NewCustomerData(
            firstName = binding.firstName.getText().trim(),
            middleName = binding.middleName.getText().trim().ifEmpty { null },
            lastName = binding.lastName.getText().trim(),
            dateOfBirth = viewModel.selectedDateOfBirth?.let { DateUtils.DATE_SHORTER_FORMATTER.instance.format(it) }.orEmpty(),
            phoneNumber = binding.contactNumber.getText().trim(),
            identity = listOf(
                NewCustomerData.NewCustomerIdentity(
                    documentIdType = viewModel.selectedIdType,
                    documentIdNumber = binding.idNumber.getText().trim()
                )
            ),
            occupation = viewModel.selectedOccupationType.takeIf { it != OccupationType.UNDEFINED }?.name,
            sourceOfFunds = viewModel.selectedSourceOfFundsType.takeIf { it != SourceOfFundsType.UNDEFINED }?.name,
            purposeOfTheAccount = viewModel.selectedPurposeOfTheAccountType
                .takeIf { it != PurposeOfTheAccountType.UNDEFINED }?.name
        )
        // The view model decides what follows Continue.
        viewModel.onFormContinueClick(customer)
    }

    private fun showKeyboard(editText: EditText) {
        // The caret is put after the last character so editing resumes at the end.
        editText.requestFocus()
        editText.setSelection(editText.text?.length ?: 0)
        // Without an input method service the keyboard simply does not show.
        requireContext().getSystemService<InputMethodManager>()?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    companion object {
        /**
         * The argument key that carries the field the confirmation asked to edit.
         */
        private const val KEY_SELECTED_ITEM = "register_customer_selected_item"
        private val SCREEN: AnalyticsScreen = AnalyticsScreen.RegisterCustomer.NumberInput

        /**
         * A null item is stored as null, so onViewCreated's safe cast yields nothing and no field
         * is focused.
         */
        fun newInstance(selectedItem: ConfirmInfoAction? = null): RegisterCustomerFragment =
            RegisterCustomerFragment().apply { arguments = bundleOf(KEY_SELECTED_ITEM to selectedItem) }

        /** The field to edit gets the cursor and the keyboard. */
        @JvmStatic
        fun showKeyboardForField(fragment: RegisterCustomerFragment, editText: EditText) =
            fragment.showKeyboard(editText)

        /** The close icon leaves the form. */
        @JvmStatic
        fun onCloseClicked(fragment: RegisterCustomerFragment, view: View?) =
            fragment.viewModel.previousScreen()

        /**
         * Receives the binding that was captured when the listener was set.
         */
        @JvmStatic
        fun onContinueButtonClicked(
            binding: FragmentRegisterCustomerBinding,
            fragment: RegisterCustomerFragment,
            view: View?
        ) = fragment.onContinueClicked(binding)

        /** "Done" on the keyboard of the phone number moves on to the document. */
        @JvmStatic
        fun onContactNumberEditorAction(
            fragment: RegisterCustomerFragment,
            view: TextView?,
            actionId: Int,
            event: KeyEvent?
        ): Boolean {
            // Other editor actions return false so the edit text handles them as usual.
            if (actionId != EditorInfo.IME_ACTION_DONE && actionId != EditorInfo.IME_ACTION_NEXT) return false
            // Clearing the focus triggers the focus-change check of the phone field.
            view?.clearFocus()
            // Nothing is clicked when the view is gone; returning true consumes the action.
            fragment.binding?.idType?.performClick()
            return true
        }

        /**
         * All five focus handlers forward to one method, which finds the field from the view.
         */
        @JvmStatic
        fun onFirstNameFocusChanged(fragment: RegisterCustomerFragment, view: View?, hasFocus: Boolean) =
            fragment.onFieldFocusChanged(view, hasFocus)

        @JvmStatic
        fun onMiddleNameFocusChanged(fragment: RegisterCustomerFragment, view: View?, hasFocus: Boolean) =
            fragment.onFieldFocusChanged(view, hasFocus)

        @JvmStatic
        fun onLastNameFocusChanged(fragment: RegisterCustomerFragment, view: View?, hasFocus: Boolean) =
            fragment.onFieldFocusChanged(view, hasFocus)

        @JvmStatic
        fun onContactNumberFocusChanged(fragment: RegisterCustomerFragment, view: View?, hasFocus: Boolean) =
            fragment.onFieldFocusChanged(view, hasFocus)

        @JvmStatic
        fun onIdNumberFocusChanged(fragment: RegisterCustomerFragment, view: View?, hasFocus: Boolean) =
            fragment.onFieldFocusChanged(view, hasFocus)

        /** Each new layout (e.g. the keyboard showing) checks the form again. */
        @JvmStatic
        fun onRootLayoutChanged(fragment: RegisterCustomerFragment) =
            fragment.updateContinueButton()
    }
}
