/*
 * Builds the new-operator input form: it shows view-model form states on the text inputs, fills
 * the role, nationality and language fields, and opens a language bottom sheet that reports the
 * chosen locale back to the view model. Several private methods do no view work themselves but
 * pack their arguments into an Any? array and pass it to dispatch with two integer constants and
 * an identity hash or the current time. The companion's apply and handle functions read such
 * arrays by position, so element order must match. Click helpers pair Callback.onClick_enter with
 * onClick_exit in a finally block, so exit runs even when the wrapped call throws.
 */
package com.dortatra.mpesa.orgcore.organization.newoperator

import android.view.View
import androidx.fragment.app.Fragment
import com.dynatrace.android.callback.Callback
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.commons.setText
import com.obsarix.nationality.Nationality
import com.obsarix.shared.actions.QuickActionType
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.datepicker.IDatePickerListener
import com.obsarix.shared.extensions.setTextOrGone
import com.obsarix.view.TextInput
import com.dortatra.mpesa.orgcore.databinding.FragmentNewOperatorInputBinding
import com.dortatra.mpesa.orgcore.organization.simplepicker.SimplePickerDialog
import java.util.Date

class NewOperatorInputFragment : Fragment(), IDatePickerListener {

    /**
     * Nullable, so a dialog reference may be absent and any use has to handle null.
     */
    private var dobBottomSheet: SimplePickerDialog? = null
    private var nationalitiesBottomSheet: SimplePickerDialog? = null
    private var languagesBottomSheet: SimplePickerDialog? = null

    /**
     * lateinit: showRole and the language picker's selection callback read it, and reading it
     * before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: NewOperatorViewModel

    /**
     * Resolves the resource with requireContext, which throws if the fragment is not attached. It
     * then sends the resolved string to the view model under field code 48 and shows the same
     * resource in the role input, so the model and the screen hold the same text.
     */
    private fun showRole(resource: TextResource) {
        val context = requireContext()
        viewModel.onInputChange(48, resource.getValue(context))
        binding.roleSpinner.getInputEditText().setText(resource)
    }

    private fun showNationality(nationality: Nationality) {
        binding.nationality.getInputEditText().setTextOrGone(nationality.textResource)
    }

    private fun setContinueEnabled(enabled: Boolean) {
        binding.continueButton.isEnabled = enabled
    }

    /**
     * Each show…State wrapper sends one form state to its own TextInput through showInputState, so
     * all fields share the same error handling.
     */
    private fun showOperatorIdState(state: NewOperatorViewModel.NewOperatorFormState) {
        showInputState(state, binding.operatorId)
    }

    /**
     * On Error it sets the error flag, shows the state's message as help text and focuses the
     * input, then returns early. Any other state only clears the error flag. Help text set by an
     * earlier Error is not reset here.
     */
    private fun showInputState(
        state: NewOperatorViewModel.NewOperatorFormState,
        input: TextInput,
    ) {
        if (state is NewOperatorViewModel.NewOperatorFormState.Error) {
            input.setErrorState(true)
            input.setHelp(getStringRes(state.errorMessage))
            focusField(input, true)
            return
        }
        input.setErrorState(false)
    }

    private fun showFirstNameState(state: NewOperatorViewModel.NewOperatorFormState) {
        showInputState(state, binding.firstName)
    }

    private fun showLastNameState(state: NewOperatorViewModel.NewOperatorFormState) {
        showInputState(state, binding.lastName)
    }

    private fun showContactNumberState(state: NewOperatorViewModel.NewOperatorFormState) {
        showInputState(state, binding.contactNumber)
    }

    private fun showDateOfBirthState(state: NewOperatorViewModel.NewOperatorFormState) {
        showInputState(state, binding.dateOfBirth)
    }

    private fun showIdNumberState(state: NewOperatorViewModel.NewOperatorFormState) {
        showInputState(state, binding.idNumber)
    }

    /**
     * Each quick option's type is cast to LanguageSelection, so an option of any other type throws
     * ClassCastException when tapped. The sheet is shown with childFragmentManager, which ties it
     * to this fragment.
     */
    private fun showLanguagePicker(data: NewOperatorViewModel.LanguageSelectorData) {
        BottomSheetDialog
            .Builder()
            .showHandle()
            .setTitle(data.title)
            .setQuickOptions(data.quickActionLanguageList)
            .setQuickOptionsAction { action ->
                viewModel.onLanguageSelected((action.quickActionType as QuickActionType.LanguageSelection).locale)
            }
            .disableDialogRecreation()
            .build()
            .show(childFragmentManager, "LANGUAGE_PICKER_TAG")
    }

    /**
     * Packs [fragment, text]; applyOperatorLanguage reads the same order, with the fragment at
     * index 0 and the String at index 1.
     */
    private fun setOperatorLanguage(message: String) {
        dispatch(arrayOf<Any?>(this, message), -1903218515, 1903218521, System.identityHashCode(this))
    }

    /**
     * Packs [fragment, state] in the order that applyMiddleNameState casts them back.
     */
    private fun showMiddleNameState(state: NewOperatorViewModel.NewOperatorFormState) {
        dispatch(arrayOf<Any?>(this, state), -915458075, 915458078, System.identityHashCode(this))
    }

    private fun showOperatorName(message: String) {
        dispatch(arrayOf<Any?>(this, message), 1228141402, -1228141398, System.identityHashCode(this))
    }

    private fun documentInfoUpdate(info: NewOperatorViewModel.DocumentInputInfo) {
        dispatch(arrayOf<Any?>(this, info), -1772474272, 1772474279, System.identityHashCode(this))
    }

    /**
     * Same packing as the methods above: this fragment first, then the value, plus the fragment's
     * identity hash.
     */
    private fun setDateOfBirth(date: Date) {
        dispatch(arrayOf<Any?>(this, date), 1551865206, -1551865205, System.identityHashCode(this))
    }

    companion object {
        // Encoded characters, decoded elsewhere in the class
        private lateinit var encodedChars: CharArray

        /**
         * encodedChars is lateinit, so reading it before this runs throws.
         */
        @JvmStatic
        fun initEncodedChars() {
            encodedChars = charArrayOf('\u76ef', '\u76bd', '\u76b0', '\u76bd', '\u76b1', '\u76b0', '\u76bb')
        }

        // Dispatch target: args are the fragment and the middle name state
        @JvmStatic
        private fun applyMiddleNameState(args: Array<Any?>): Any? {
            // The casts throw ClassCastException if the array is not [fragment, state]. The method
            // returns null as its result.
            val fragment = args[0] as NewOperatorInputFragment
            val state = args[1] as NewOperatorViewModel.NewOperatorFormState
            fragment.showInputState(state, fragment.binding.middleName)
            return null
        }

        // Dispatch target: args are the fragment and the operator language text
        @JvmStatic
        private fun applyOperatorLanguage(args: Array<Any?>): Any? {
            // Writes the raw String rather than a TextResource into the language spinner.
            val fragment = args[0] as NewOperatorInputFragment
            val text = args[1] as String
            fragment.binding.operatorLanguageSpinner.getInputEditText().setText(text)
            return null
        }

        // Dispatch target: click handler with the binding and the clicked view
        @JvmStatic
        private fun handleBindingClick(args: Array<Any?>): Any? {
            val binding = args[0] as FragmentNewOperatorInputBinding
            val view = args[1] as View
            // Tracking starts before the dispatch, and the finally block closes it even if the
            // dispatch throws.
            Callback.onClick_enter(view)
            try {
                // toInt keeps only the low 32 bits of the millisecond clock. The call matches
                // onBindingAction's, but this one runs inside click tracking.
                dispatch(arrayOf<Any?>(binding), -1139715612, 1139715621, System.currentTimeMillis().toInt())
            } finally {
                Callback.onClick_exit()
            }
            return null
        }

        // Dispatch target: click handler with the fragment, the binding and the clicked view
        @JvmStatic
        private fun handleFragmentBindingClick(args: Array<Any?>): Any? {
            val fragment = args[0] as NewOperatorInputFragment
            val binding = args[1] as FragmentNewOperatorInputBinding
            val view = args[2] as View
            Callback.onClick_enter(view)
            try {
                // Runs between enter and exit, so the wrapped action is counted as part of the
                // click.
                handleBindingAction(fragment, binding)
            } finally {
                Callback.onClick_exit()
            }
            return null
        }

        @JvmStatic
        private fun onBindingAction(binding: FragmentNewOperatorInputBinding) {
            // The same dispatch as in handleBindingClick, with no click tracking around it.
            dispatch(arrayOf<Any?>(binding), -1139715612, 1139715621, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun onFragmentAction(fragment: NewOperatorInputFragment) {
            // onFragmentClick makes this same dispatch, wrapped in click tracking.
            dispatch(arrayOf<Any?>(fragment), -1798877336, 1798877338, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun onFragmentCallback(fragment: NewOperatorInputFragment): Unit =
            dispatch(arrayOf<Any?>(fragment), -232374369, 232374377, System.currentTimeMillis().toInt()) as Unit

        @JvmStatic
        private fun onFragmentViewClick(
            fragment: NewOperatorInputFragment,
            view: View,
        ) {
            // The view travels inside the array, and nothing here calls onClick_enter or
            // onClick_exit.
            dispatch(arrayOf<Any?>(fragment, view), 859974369, -859974369, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun onBindingViewClick(
            binding: FragmentNewOperatorInputBinding,
            view: View,
        ) {
            // Packs [binding, view] in that order, with no click tracking.
            dispatch(arrayOf<Any?>(binding, view), 1895687175, -1895687165, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun onFragmentBindingViewClick(
            fragment: NewOperatorInputFragment,
            binding: FragmentNewOperatorInputBinding,
            view: View,
        ) {
            // A three-element array in the order fragment, binding, view, matching how
            // handleFragmentBindingClick reads its arguments.
            dispatch(
                arrayOf<Any?>(fragment, binding, view),
                -1699139647,
                1699139652,
                System.currentTimeMillis().toInt(),
            )
        }

        @JvmStatic
        private fun onFragmentClick(
            fragment: NewOperatorInputFragment,
            view: View,
        ) {
            // Tracking wraps the same dispatch that onFragmentAction makes.
            Callback.onClick_enter(view)
            try {
                dispatch(arrayOf<Any?>(fragment), -1798877336, 1798877338, System.currentTimeMillis().toInt())
            } finally {
                Callback.onClick_exit()
            }
        }

        /**
         * Boxes the Boolean into the array, and casts the result to Unit as onFragmentCallback
         * does.
         */
        @JvmStatic
        private fun onFragmentToggle(
            fragment: NewOperatorInputFragment,
            enabled: Boolean,
        ): Unit =
            dispatch(
                arrayOf<Any?>(fragment, enabled),
                -1173674985,
                1173674996,
                System.currentTimeMillis().toInt(),
            ) as Unit
    }
}
