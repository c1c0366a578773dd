/*
 * Forwards its argument, cast to ChatCatalogDeleteProductResponseDTO, to
 * OrgApiLayer.chatCatalogDeleteProductResource and returns the result; nothing is captured.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.chat.catalog.deleteproduct.ChatCatalogDeleteProductResponseDTO

class `OrgApiLayer$$ExternalSyntheticLambda124` : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val i1 = stepCounter + 95
        stepResult = i1 % 128
        val i2 = i1 % 2
        val dto = o as ChatCatalogDeleteProductResponseDTO
        // i1 is 95 on every call because stepCounter stays 0, so i2 is 1 and this block is not
        // run.
        if (i2 == 0) {
            OrgApiLayer.chatCatalogDeleteProductResource(dto)
            throw NullPointerException()
        }
        return OrgApiLayer.chatCatalogDeleteProductResource(dto)
    }

    private companion object {
        private var stepCounter = 0
        private var stepResult = 1
    }
}
