/*
 * Holds the state of a two-option contact picker. Subclasses supply the left and right options,
 * the back action, offline handling and the backing MutableLiveData. This base exposes that data
 * read-only as activeOption and writes each chosen option into it through onPickerOptionChange, so
 * observers see every change.
 */
package com.obsarix.transactions.ui.picker

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.transactions.models.ContactData
import kotlinx.parcelize.Parcelize

abstract class ContactPickerTabChooserViewModel : ViewModel() {
    abstract val onBackClick: () -> Unit
    abstract fun onOfflineModeChanged(status: Boolean)

    abstract val leftOption: ContactPickerOption.Left
    abstract val rightOption: ContactPickerOption.Right

    /**
     * Subclasses must initialise this field, because activeOption reads it on every access.
     */
    abstract val _activeOption: MutableLiveData<ContactPickerOption>
    val activeOption: LiveData<ContactPickerOption> get() = _activeOption

    fun onPickerOptionChange(newContactPickerOption: ContactPickerOption) {
        // Setting value must happen on the main thread, and observers are notified even when the
        // same option is set again.
        this._activeOption.value = newContactPickerOption
    }

    sealed class ContactPickerOption : Parcelable {
        abstract val optionText: TextResource
        abstract val optionContactData: ContactData
        abstract val tag: String
        abstract val enable: Boolean

        @Parcelize
        data class Right(
                override val optionText: TextResource,
                override val optionContactData: ContactData,
                override val tag: String,
                override val enable: Boolean
        ) : ContactPickerOption()

        /**
         * Left and Right carry identical fields, so only the subclass shows which side an option
         * belongs to.
         */
        @Parcelize
        data class Left(
                override val optionText: TextResource,
                override val optionContactData: ContactData,
                override val tag: String,
                override val enable: Boolean
        ) : ContactPickerOption()
    }
}
