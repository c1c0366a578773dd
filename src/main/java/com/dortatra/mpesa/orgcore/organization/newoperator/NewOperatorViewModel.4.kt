package com.dortatra.mpesa.orgcore.organization.newoperator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.nationality.Nationality
import com.obsarix.nationality.NationalityUtils
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.utils.getAttributeId
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.model.user.DocumentIdType
import com.dortatra.mpesa.commons.model.user.OperatorGender
import com.dortatra.mpesa.commons.model.user.OrganizationOperator
import com.dortatra.mpesa.orgcore.R
import java.util.Date

/**
 * Builds the rows of the confirmation screen for adding an organization operator.
 */
open class NewOperatorViewModel : ViewModel(), ConfirmTransactionFragment.ConfirmTransactionFragmentContainer {

    private var organizationOperator: OrganizationOperator? = null
    private var dateOfBirth: Date? = null
    private val storeNumber: LiveData<String>

}
