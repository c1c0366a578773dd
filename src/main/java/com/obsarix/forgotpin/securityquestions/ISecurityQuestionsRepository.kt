/*
 * Contract for loading security-question details as a Flow, which can emit several Resource values
 * over time rather than a single result.
 */
package com.obsarix.forgotpin.securityquestions

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.SecurityQuestionsDetailsResponseDto
import kotlinx.coroutines.flow.Flow

interface ISecurityQuestionsRepository {
    fun getSecurityQuestionsDetails(): Flow<Resource<SecurityQuestionsDetailsResponseDto.SecurityQuestionsDetails>>
}
