/*
 * Exercises two parts of LoginPayloadDTO: the custom writeTo serialization of LoginData, and the
 * hash codes of a role and an account whose fields are all null.
 */
package com.dortatra.mpesa.orgapi.login.dto

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.stream.JsonWriter
import common.FieldMarker
import java.io.StringWriter
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Login answer: the operator's login data written out as JSON, and its roles and accounts hashed.
 */
class LoginPayloadDTOTest {

    @Test
    fun loginDataWritesItsFields() {
        val data = LoginPayloadDTO.LoginData(
            emptyList(), "600100", "Jane", "Doe", null, "", "254700000001",
            null, null, null, null, null, null, null
        )
        val text = StringWriter()
        // Each field name is written as its numeric id, so the output keys can be checked without
        // the real name table. The second constructor argument, 600100, must come out under key
        // 607.
        val names = object : FieldMarker {
            override fun writeName(writer: JsonWriter, id: Int) {
                writer.name(id.toString())
            }
        }

        data.writeTo(Gson(), JsonWriter(text), names)

        assertEquals("600100", JsonParser.parseString(text.toString()).asJsonObject.get("607").asString)
    }

    @Test
    fun roleAndAccountWithoutNamesHash() {
        assertEquals(0, LoginPayloadDTO.LoginRole(roleId = null, roleName = null).hashCode())
        assertEquals(0, LoginPayloadDTO.LoginAvailableAccounts().hashCode())
    }
}
