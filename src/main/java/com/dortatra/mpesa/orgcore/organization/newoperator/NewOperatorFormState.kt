package com.dortatra.mpesa.orgcore.organization.newoperator

import com.obsarix.commons.TextResource

/** Where a field of the new operator's form stands: being typed, valid, or wrong with a message. */
sealed class NewOperatorFormState {

    /** The field is being typed; nothing is shown yet. */
    data object InProgress : NewOperatorFormState()

    /** The field holds a valid value. */
    data object Valid : NewOperatorFormState()

    /** The field is wrong; [errorMessage] says why. */
    data class Error(val errorMessage: TextResource) : NewOperatorFormState()
}
