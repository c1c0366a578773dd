/*
 * Bottom sheet for adding, renaming or deleting a favorite, set up only through the arguments
 * bundle that createDialog fills and the fields read back from it. If the item is not yet a
 * favorite, the sheet opens straight on the name input in add mode; otherwise it first shows edit
 * and delete options, and edit opens the same input in rename mode. Text typed in the input is
 * kept in favoriteName and decides whether submit is enabled. Results go to the listener given to
 * setListener, and each action then dismisses the sheet. The recreation flag is copied into saved
 * state so that a restored instance closes itself.
 */
package com.obsarix.favorites.ui

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.commons.setText
import com.obsarix.favorites.data.FavouritesFilter
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.adapters.EmptyTextWatcher
import com.obsarix.shared.bottomsheet.BaseBottomSheetDialogFragment
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.utils.getAttributeId
import com.obsarix.viewbinding.viewBinding
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.BottomSheetManageFavoriteBinding

class ManageFavoriteBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    private val binding by viewBinding(BottomSheetManageFavoriteBinding::bind)

    /**
     * A missing bundle counts as not a favorite, so the sheet opens in add mode.
     */
    private val isFavorite: Boolean by lazy { arguments?.getBoolean("PARAM_IS_FAVORITE") ?: false }
    private val buttonBackgroundColor: Int by lazy {
        // The theme attribute is used only when there is no arguments bundle at all. The value is
        // passed to setBackgroundResource.
        arguments?.getInt("PARAM_BUTTON_BACKGROUND_COLOR") ?: getAttributeId(R.attr.buttonMainBackground)
    }
    private var favoriteName: String? = null
    /**
     * Kept only in memory, so after recreation it is null until setListener is called again. Until
     * then the ?. calls do nothing and the taps only dismiss.
     */
    private var clickListener: AddFavoriteClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        // Dialogs created with recreation disabled are closed instead of being restored
        if (savedInstanceState != null && savedInstanceState.getBoolean("disable_recreation_state")) {
            dismiss()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (arguments?.getBoolean("PARAM_DISABLE_RECREATION") == true) {
            // The flag is written only when it is true, so onCreate's getBoolean sees false in
            // every other case.
            outState.putBoolean("disable_recreation_state", requireArguments().getBoolean("PARAM_DISABLE_RECREATION"))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_manage_favorite, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opens the sheet fully expanded instead of peeking, which leaves room for the input and
        // the keyboard.
        dialog?.setOnShowListener { dialog ->
            (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        if (!isFavorite) {
            setupInput(shouldAdd = true, titleResId = R.string.common_addToFavorites, descriptionResId = R.string.addFavorite_description)
        } else {
            binding.optionsContainer.isVisible = true
            binding.inputContainer.isVisible = false
            binding.editActionImage.setImageResource(getAttributeId(R.attr.editIcon))
            binding.deleteActionImage.setImageResource(getAttributeId(R.attr.deleteFavoriteIcon))

            binding.editAction.setSingleClickListener {
                setupInput(shouldAdd = false, titleResId = R.string.editFavorite_title, descriptionResId = R.string.editFavorite_description)
            }

            binding.deleteAction.setSingleClickListener {
                clickListener?.onDeleteClicked()
                dismiss()
            }
        }
    }

    fun setListener(listener: AddFavoriteClickListener) {
        clickListener = listener
    }

    /**
     * shouldAdd is true for the add flow and false for rename, and it is passed unchanged to
     * onDoneClicked.
     */
    private fun setupInput(shouldAdd: Boolean, @StringRes titleResId: Int, @StringRes descriptionResId: Int) {
        binding.optionsContainer.isVisible = false
        binding.inputContainer.isVisible = true
        // Starts again from the name in the arguments, so any earlier value of the field is
        // replaced.
        favoriteName = arguments?.getString("PARAM_FAVORITE_NAME")

        binding.addFavoriteTitle.setText(TextResource(titleResId))
        binding.addFavoriteDescription.setText(TextResource(descriptionResId))

        with(binding.customNameInput) {
            hint = getStringRes(R.string.addFavorite_textInputHint)
            inputEditText.inputType = InputType.TYPE_CLASS_TEXT
            inputEditText.imeOptions = EditorInfo.IME_ACTION_DONE
            inputEditText.maxLines = 1
            // Filters run in array order: text is first cut to the configured maximum length, then
            // passed to FavouritesFilter.
            inputEditText.filters = arrayOf(
                InputFilter.LengthFilter(resources.getInteger(R.integer.favorites_max_chars)),
                FavouritesFilter()
            )
            // The watcher is added before setText below, so prefilling fires afterTextChanged and
            // updates favoriteName and the submit state.
            inputEditText.addTextChangedListener(object : EmptyTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    favoriteName = s?.toString() ?: ""
                    updateSubmitState()
                }
            })
            favoriteName?.let {
                inputEditText.setText(it)
                // Puts the cursor after the prefilled name so typing appends to it.
                inputEditText.setSelection(inputEditText.text.length)
            }
        }

        binding.submitButton.setBackgroundResource(buttonBackgroundColor)
        binding.submitButton.setText(TextResource(R.string.addFavorite_done))
        binding.submitButton.setSingleClickListener {
            clickListener?.onDoneClicked(shouldAdd, favoriteName)
            dismiss()
        }

        binding.customNameInput.inputEditText.requestFocus()
        AndroidUtils.showKeyboard(context, binding.customNameInput.inputEditText)

        // Also needed when no name was given: setText is then skipped, no watcher fires, and
        // without this call the button's enabled state would not be set.
        updateSubmitState()
    }

    private fun updateSubmitState() {
        // Blank includes whitespace only. For example, null, "" and "   " disable submit, while
        // "Mom" enables it.
        binding.submitButton.isEnabled = favoriteName.isNullOrBlank().not()
        binding.customNameInput.inputInProgress = favoriteName.isNullOrBlank().not()
    }

    interface AddFavoriteClickListener {
        fun onDoneClicked(wasAdded: Boolean, newName: String?)
        fun onDeleteClicked()
    }

    companion object {
        fun createDialog(
            favoriteName: String? = null,
            isFavorite: Boolean,
            disableDialogRecreation: Boolean = false,
            buttonBackgroundColor: Int = getAttributeId(R.attr.buttonMainBackground)
        ): ManageFavoriteBottomSheetDialogFragment {
            // These keys must match the ones the fragment reads back. A null favoriteName is
            // stored as is, and in that case setupInput leaves the field empty.
            return ManageFavoriteBottomSheetDialogFragment().setArguments {
                putString("PARAM_FAVORITE_NAME", favoriteName)
                putBoolean("PARAM_IS_FAVORITE", isFavorite)
                putBoolean("PARAM_DISABLE_RECREATION", disableDialogRecreation)
                putInt("PARAM_BUTTON_BACKGROUND_COLOR", buttonBackgroundColor)
            }
        }
    }
}
