package com.dortatra.mpesa.orgapi.organization.operators

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Operators of the organization: a listed operator that has no id.
 */
class OrgOperatorsPayloadDTOTest {

    @Test
    fun operatorWithoutIdIsSkipped() {
        val response = Gson().fromJson(
            """{"data":{"operators":[{"operatorId":null,"firstName":"Jane"}]}}""",
            OrgOperatorsPayloadDTO.OperatorsDataDTO::class.java
        )

        assertEquals(emptyList<Any>(), response.from())
    }
}
