/*
 * Supplies the analytics screen for the terms-and-conditions information view, and passes the
 * document type, settings-versions repository and error handler unchanged to the
 * InformationViewModel parent.
 */
package com.dortatra.mpesa.orgcore.termsconditions

import com.obsarix.shared.application.AppSettingsVersionsRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.termsAndConditions.InformationViewModel
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.dortatra.mpesa.commons.model.documents.AppDocumentType

class OrgInformationViewModel(
    appDocumentType: AppDocumentType,
    repository: AppSettingsVersionsRepository,
    errorHandler: CommonErrorsHandler
) : InformationViewModel(appDocumentType, repository, errorHandler) {

    override fun getSpecificAnalyticsScreen(appDocumentType: AppDocumentType): AnalyticsScreen.TermsAndConditions.BiasharaRead {
        // Only BiasharaTermsAndConditions maps to a screen (BiasharaRead); any other document type
        // throws IllegalArgumentException naming the type, so this view model must be built with
        // that type.
        return when (appDocumentType) {
            is AppDocumentType.BiasharaTermsAndConditions -> AnalyticsScreen.TermsAndConditions.BiasharaRead
            else -> throw IllegalArgumentException("Illegal appDocumentType=$appDocumentType")
        }
    }

}
