/*
 * Maps each security-questions entry path to the InitiationType value used for reporting.
 */
package com.obsarix.forgotpin.securityquestions.model

import com.obsarix.forgotpin.securityquestions.SecurityQuestionsFlow
import com.obsarix.forgotpin.securityquestions.SecurityQuestionsFlow.AnnouncementFlow
import com.obsarix.forgotpin.securityquestions.SecurityQuestionsFlow.AppLinkFlow
import com.obsarix.forgotpin.securityquestions.SecurityQuestionsFlow.LoginFlow
import com.obsarix.forgotpin.securityquestions.SecurityQuestionsFlow.RegularFlow
import com.pelravik.mpesa.bireporting.type.InitiationType

class SecurityQuestionsInitiationTypeMapper {
    /**
     * The when covers the sealed class without an else, so a new SecurityQuestionsFlow subtype
     * fails to compile until it is mapped here.
     */
    operator fun invoke(securityQuestionsFlow: SecurityQuestionsFlow): InitiationType =
        when (securityQuestionsFlow) {
            AnnouncementFlow -> InitiationType.ANNOUNCEMENT
            AppLinkFlow -> InitiationType.APP_LINK
            // Login and regular entries both report MANUAL.
            LoginFlow -> InitiationType.MANUAL
            RegularFlow -> InitiationType.MANUAL
        }
}
