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

    /**
     * Rebuilds every row from the current operator fields on each call, so the row order on screen
     * is the order of the add calls below.
     */
    protected open fun loadConfirmationInfo() {
        val info: MutableLiveData<ArrayList<ConfirmInfoItem>> = confirmInfo
        val items: MutableList<ConfirmInfoItem> = mutableListOf()
        // The header row always comes first. Its avatar colour is computed only for a non-empty
        // display name, and an empty or missing name leaves it null.
        items.add(
            ConfirmInfoItem.Header(
                title = TextResource(R.string.organization_addNewOperator),
                humanName = organizationOperator?.displayName,
                avatarBackgroundColor = organizationOperator?.displayName?.takeIf { it.isNotEmpty() }?.let { operatorName ->
                    PlaceholderUtils.getPlaceholderColor(
                        operatorName
                    )
                },
                emptyAvatarIconAttr = getAttributeId(R.attr.emptyAvatarIcon)
            )
        )
        // Name rows appear only in the complete-data flow.
        if (flowWithCompleteData) {
            items.add(
                ConfirmInfoItem.Content(
                    label = TextResource(R.string.operator_firstName),
                    description = organizationOperator?.let { operator ->
                        operator.firstName?.let { TextResource(it) }
                    },
                    trailingIcon = getAttributeId(R.attr.editIcon),
                    clickAction = ConfirmInfoAction.EDIT_FIRST_NAME
                )
            )
        }


        if (showMiddleNameField && flowWithCompleteData) {
            // The middle name row is only shown when the name is not blank
            val middleNameLabel = organizationOperator?.let { operator ->
                operator.middleName?.trim()
            }
            // A whitespace-only middle name trims to empty and hides the row, but a shown row
            // displays the untrimmed value.
            if (middleNameLabel.isNotNullOrEmpty()) {
                items.add(
                    ConfirmInfoItem.Content(
                        label = TextResource(R.string.operator_middleName),
                        description = organizationOperator?.let { operator ->
                            operator.middleName?.let { TextResource(it) }
                        },
                        trailingIcon = getAttributeId(R.attr.editIcon),
                        clickAction = ConfirmInfoAction.EDIT_MIDDLE_NAME
                    )
                )
            }
        }


        if (flowWithCompleteData) {
            items.add(
                ConfirmInfoItem.Content(
                    label = TextResource(R.string.operator_lastName),
                    description = organizationOperator?.let {
                        it.lastName?.let { TextResource(it) }
                    },
                    
                    trailingIcon = getAttributeId(R.attr.editIcon),
                    clickAction = ConfirmInfoAction.EDIT_LAST_NAME
                )
            )
        }

        // The operator ID row depends only on showOperatorIdField and not on flowWithCompleteData.
        if (showOperatorIdField) {
            items.add(
                ConfirmInfoItem.Content(
                    label = TextResource(R.string.operator_newOperatorId),
                    description = organizationOperator?.let { operator ->
                        operator.operatorId?.let { TextResource(it) }
                    },
                    
                    trailingIcon = getAttributeId(R.attr.editIcon),
                    clickAction = ConfirmInfoAction.EDIT_OPERATOR_ID
                )
            )
        }
        // The contact number row is added in every flow.
        items.add(
            ConfirmInfoItem.Content(
                label = TextResource(R.string.operator_contactNumber),
                description = organizationOperator?.let { operator ->
                    operator.contactNumber?.let { TextResource(it) }
                },
                
                trailingIcon = getAttributeId(R.attr.editIcon), clickAction = ConfirmInfoAction.EDIT_CONTACT_NUMBER
            )
        )
        // The date comes from the separate dateOfBirth field, not from the operator object.
        if (flowWithCompleteData) {
            items.add(
                ConfirmInfoItem.Content(
                    label = TextResource(R.string.operator_dateBirth),
                    description = TextResource(
                        DateUtils.DATE_SHORTER_FORMATTER.getInstance().format(
                            dateOfBirth
                        )
                    ),
                    
                    trailingIcon = getAttributeId(R.attr.editIcon),
                    clickAction = ConfirmInfoAction.EDIT_DATE_BIRTH
                )
            )
        }


        // Only the first identity entry is shown. A missing or unmatched document type gives a
        // null label, but the ID row is still added.
        val documentIdType = organizationOperator?.identity?.firstOrNull()?.documentIdType
        val documentTypeResource = when (documentIdType) {
            DocumentIdType.Passport -> TextResource(R.string.operator_passportNumber)
            DocumentIdType.NationalId -> TextResource(R.string.operator_nationalIdNumber)
            DocumentIdType.MilitaryId -> TextResource(R.string.operator_militaryIdNumber)
            DocumentIdType.DriversId -> TextResource(R.string.operator_driversIdNumber)
            DocumentIdType.Dire -> TextResource(R.string.operator_direNumber)
            else -> null
        }
        items.add(
            ConfirmInfoItem.Content(
                label = documentTypeResource,
                description = organizationOperator?.let { operator ->
                    operator.identity?.let { identity ->
                        identity.firstOrNull()?.documentIdNumber?.let { TextResource(it) }
                    }
                },
                
                trailingIcon = getAttributeId(R.attr.editIcon), clickAction = ConfirmInfoAction.EDIT_ID_NUMBER
            )
        )

        // The store number row has no edit icon or click action, so it cannot be edited from here.
        // Its value is read once from the LiveData at build time.
        if (flowWithCompleteData) {
            items.add(
                ConfirmInfoItem.Content(
                    label = TextResource(R.string.operator_storeNumber),
                    description = storeNumber.value?.let { TextResource(it) },
                    
                )
            )

            val nationality =
                NationalityUtils.getNationality(organizationOperator?.nationality)
            // An UNDEFINED nationality hides the row completely.
            if (nationality != Nationality.UNDEFINED) {
                items.add(
                    ConfirmInfoItem.Content(
                        label = TextResource(R.string.operator_nationality),
                        description = nationality.textResource,
                        


                        trailingIcon = getAttributeId(R.attr.editIcon),
                        clickAction = ConfirmInfoAction.EDIT_NATIONALITY
                    )
                )
            }
            val gender = organizationOperator?.gender
            // Only MALE and FEMALE map to a text. Any other value that is not UNDEFINED, including
            // null, still adds the row but with no description.
            if (gender != OperatorGender.UNDEFINED) {
                items.add(
                    ConfirmInfoItem.Content(
                        label = TextResource(R.string.operator_gender),
                        description = organizationOperator?.gender?.let { operatorGender ->
                            when (operatorGender) {
                                OperatorGender.MALE -> TextResource(R.string.operator_genderMale)
                                OperatorGender.FEMALE -> TextResource(R.string.operator_genderFemale)
                                else -> null
                            }
                        },
                        trailingIcon = getAttributeId(R.attr.editIcon), clickAction = ConfirmInfoAction.EDIT_GENDER
                    )
                )
            }
        }
        // Copying into a new ArrayList gives observers a fresh instance on every rebuild.
        info.value = ArrayList(items)
    }

}
