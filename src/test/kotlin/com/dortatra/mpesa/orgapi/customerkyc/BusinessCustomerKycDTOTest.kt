package com.dortatra.mpesa.orgapi.customerkyc

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Customer KYC: the data of an answer that has no first name or photo URL.
 */
class BusinessCustomerKycDTOTest {

    @Test
    fun dataWithNullNamesHashes() {
        val data = Gson().fromJson(
            """{"firstName":null,"lastName":"Doe","photoUrl":null}""",
            BusinessCustomerKycDTO.CustomerKycInfoData::class.java
        )

        assertEquals(data.hashCode(), data.hashCode())
    }
}
