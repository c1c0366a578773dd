package com.dortatra.mpesa.orgapi.export.file

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Export of statements: an answer whose data carries no encoded statements.
 */
class ExportStatementsPayloadDtoTest {

    @Test
    fun answerWithoutEncodedStatementsHashes() {
        val response = ExportStatementsPayloadDto.ExportStatementsResponseDto(
            ExportStatementsPayloadDto.StatementsEncodedDto()
        )

        assertEquals(0, response.hashCode())
    }
}
