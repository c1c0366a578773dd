/*
 * Calls two private companion helpers of OrganizationApi by reflection with an empty
 * ChangeOperatorStatusPayloadDTO. The response list must still hold one null entry, and mapping
 * the answer must give Resource.Error, not a success.
 */
package com.dortatra.mpesa.orgapi.organization

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.organization.operators.ChangeOperatorStatusPayloadDTO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Changing an operator's status: the answer's response list and its mapping, through the
 * companion's private helpers that changeOperatorStatus hands to the network executor.
 */
class OrganizationApiTest {

    /**
     * Finds the method on the companion's class by name and exact parameter types, then opens it
     * for access. A changed signature makes this fail with NoSuchMethodException.
     */
    private fun companionMethod(name: String, vararg types: Class<*>) =
        OrganizationApi.Companion.javaClass.getDeclaredMethod(name, *types).apply { isAccessible = true }

    @Test
    fun anAnswerWithoutAStatusResponseMapsToAnError() {
        val dto = ChangeOperatorStatusPayloadDTO()
        val transform: (ChangeOperatorStatusPayloadDTO.ChangeOperatorStatusDTO) -> Any = { it }

        val responses = companionMethod("changeOperatorStatusResponses", ChangeOperatorStatusPayloadDTO::class.java)
            .invoke(OrganizationApi.Companion, dto) as List<*>
        val result = companionMethod("mapChangeOperatorStatus", Function1::class.java, ChangeOperatorStatusPayloadDTO::class.java)
            .invoke(OrganizationApi.Companion, transform, dto)

        assertEquals(listOf(null), responses)
        assertTrue(result is Resource.Error<*>)
    }
}
