/*
 * Contract for reading and changing automatic settlement for a short code and operator. Both
 * methods take a function that turns the returned AutomaticSettlementStatusDataDto into the
 * caller's type T, and they return that T inside a Resource.
 */
package com.dortatra.mpesa.orgapi.automaticsettlements

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.automaticsettlements.dtos.AutomaticSettlementStatusDataDto
import com.dortatra.mpesa.orgapi.automaticsettlements.models.AutomaticSettlementOperationType
import com.dortatra.mpesa.orgapi.automaticsettlements.models.AutomaticSettlementScheduleFrequency
import com.dortatra.mpesa.orgapi.automaticsettlements.models.AutomaticSettlementWeekDay

interface IAutomaticSettlementsApi {

	suspend fun <T> getAutomaticSettlementsStatus(
		shortCode : String,
		operatorId : String,
		transformation : (AutomaticSettlementStatusDataDto) -> T) : Resource<T>

	/**
	 * Settlement type, frequency, time and weekday all default to null, so a caller may leave out
	 * any of them. The callback maps the resulting status data to T.
	 */
	suspend fun <T> updateAutomaticSettlement(
		shortCode : String,
		operatorId : String,
		type : AutomaticSettlementOperationType,

		settlementType      : String? = null,
		scheduleFrequency   : AutomaticSettlementScheduleFrequency? = null,
		scheduleTime        : String? = null,

		scheduleDay : AutomaticSettlementWeekDay? = null,

		autoSettlementCallback : (AutomaticSettlementStatusDataDto) -> T) : Resource<T>
}
