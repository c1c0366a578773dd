/*
 * Passes its argument, cast to ChatLookupContactsResponseDTO, to
 * OrgApiLayer.chatLookupContactsResource and returns the result with no branching.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.chat.lookup.ChatLookupContactsResponseDTO

class `OrgApiLayer$$ExternalSyntheticLambda131` : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val i1 = stepCounter + 107
        stepResult = i1 % 128
        val resource = OrgApiLayer.chatLookupContactsResource(o as ChatLookupContactsResponseDTO)
        val i3 = stepCounter + 83
        // stepCounter is never assigned, so each call leaves stepResult at 84.
        stepResult = i3 % 128
        return resource
    }

    private companion object {
        private var stepCounter = 1
        private var stepResult = 0
    }
}
