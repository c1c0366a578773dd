/*
 * Checks SecurityQuestionsInitiationTypeMapper, a callable that turns the flow that opened the
 * security-questions screen into the initiation type used in reporting. Announcement and app-link
 * flows keep their own type, while the login and regular flows both report manual.
 */
package com.obsarix.forgotpin.securityquestions.model

import com.obsarix.forgotpin.securityquestions.SecurityQuestionsFlow
import com.pelravik.mpesa.bireporting.type.InitiationType
import org.junit.Assert.assertEquals
import org.junit.Test

/** Set security questions: how the PIN request of SecurityQuestionsViewModel says where the flow began. */
class SecurityQuestionsInitiationTypeMapperTest {

    @Test
    fun eachFlowReportsWhereItBegan() {
        // The mapper is invoked as a function through its invoke operator.
        val mapper = SecurityQuestionsInitiationTypeMapper()
        assertEquals(InitiationType.ANNOUNCEMENT, mapper(SecurityQuestionsFlow.AnnouncementFlow))
        assertEquals(InitiationType.APP_LINK, mapper(SecurityQuestionsFlow.AppLinkFlow))
        assertEquals(InitiationType.MANUAL, mapper(SecurityQuestionsFlow.LoginFlow))
        assertEquals(InitiationType.MANUAL, mapper(SecurityQuestionsFlow.RegularFlow))
    }
}
