/*
 * Supplies the enter-group-name screen with a container whose title, icon, progress, input length
 * limit and validator are fixed at construction. The contacts and group-name LiveData holders
 * start without a value, and nothing in this class sets them. Both click callbacks have empty
 * bodies.
 */
package com.obsarix.paymentgroups.ui.addgroup.entergroupname

import androidx.lifecycle.MutableLiveData
import com.obsarix.commons.TextResource
import com.obsarix.contacts.Contact
import com.obsarix.shared.InputState
import com.obsarix.shared.validators.GenericValidator

internal class EnterPaymentGroupNameContainerImpl(
    override val enterGroupTitle: TextResource,
    override val displayIconResource: Int,
    override val displayIconBackground: Int,
    override val showProgress: Boolean,
    override val currentProgress: Int,
    override val maxInputLength: Int,
    override val inputValidation: GenericValidator<String, InputState>
) : EnterPaymentGroupNameFragment.EnterPaymentGroupNameFragmentContainer {
    //Container implementation
    override val analyticsFeature: String
        get() = ""

    /**
     * Observers get no callback until another caller sets a list here.
     */
    override val selectedContacts = MutableLiveData<List<Contact>>()

    override val groupNamesList = MutableLiveData<List<String>>()

    override fun onEnterGroupNameContinueClick(groupName: String) {}
    override fun onEnterGroupNameBackClick() {}
}
