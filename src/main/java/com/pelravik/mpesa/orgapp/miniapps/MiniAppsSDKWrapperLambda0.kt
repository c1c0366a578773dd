package com.pelravik.mpesa.orgapp.miniapps

import com.alibaba.griver.core.GriverContainerAPICallBack

/**
 * Forwards Griver container API errors for [targetClass] to [MiniAppsSDKWrapper].
 */
class MiniAppsSDKWrapperLambda0 constructor(private val targetClass: Class<*>) :
    GriverContainerAPICallBack {
    /**
     * Passes the registering class along so the wrapper can tell which API failed to register.
     */
    override fun error(code: Int, message: String?) {
        MiniAppsSDKWrapper.onApiRegistrationError(
            targetClass, code, message
        )
    }
}
