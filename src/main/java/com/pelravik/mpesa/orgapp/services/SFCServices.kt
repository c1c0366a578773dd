package com.pelravik.mpesa.orgapp.services

import com.pelravik.mpesa.chat.IChatLib
import com.dortatra.mpesa.orgcore.services.ITokenServices

class SFCServices constructor(
    private val chatLib: IChatLib,

    ) : ITokenServices {
    /**
     * The token goes to the chat library as is.
     */
    override fun onTokenArrived(token: String) {
        chatLib.notifyToken(token)
    }

}
