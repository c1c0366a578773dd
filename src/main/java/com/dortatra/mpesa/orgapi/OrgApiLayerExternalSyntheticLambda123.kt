/*
 * Maps a ChatCatalogDeleteProductResponseDTO, received as an untyped argument, to the value of
 * OrgApiLayer.chatCatalogDeleteProductResponses.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.chat.catalog.deleteproduct.ChatCatalogDeleteProductResponseDTO

class `OrgApiLayer$$ExternalSyntheticLambda123` : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val i1 = stepCounter + 1
        stepResult = i1 % 128
        val i2 = i1 % 2
        val dto = o as ChatCatalogDeleteProductResponseDTO
        // stepCounter starts and stays at 0, giving i1 = 1 and i2 = 1, so this block is skipped
        // and the call after it produces the returned value.
        if (i2 == 0) {
            OrgApiLayer.chatCatalogDeleteProductResponses(dto)
            throw NullPointerException()
        }
        val list = OrgApiLayer.chatCatalogDeleteProductResponses(dto)
        val i3 = stepCounter + 79
        stepResult = i3 % 128
        return list
    }

    private companion object {
        private var stepCounter = 0
        private var stepResult = 1
    }
}
