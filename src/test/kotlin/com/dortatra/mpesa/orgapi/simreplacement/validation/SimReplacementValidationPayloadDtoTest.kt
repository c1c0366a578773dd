package com.dortatra.mpesa.orgapi.simreplacement.validation

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * SIM replacement validation: the number to replace in the answer's data.
 */
class SimReplacementValidationPayloadDtoTest {

    @Test
    fun numberToReplaceIsRead() {
        val data = Gson().fromJson(
            """{"msisdnToReplace":"254700000001","shortCode":"600100"}""",
            SimReplacementValidationPayloadDto.SimReplacementValidationDto::class.java
        )

        assertEquals("254700000001", data.getMsisdnToReplace())
    }
}
