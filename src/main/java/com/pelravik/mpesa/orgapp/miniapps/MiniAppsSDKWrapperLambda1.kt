package com.pelravik.mpesa.orgapp.miniapps

import com.alibaba.griver.core.GriverContainerAPICallBack

/**
 * Forwards Griver container API errors for [targetClass] to [MiniAppsSDKWrapper].
 */
class MiniAppsSDKWrapperLambda1 constructor(private val targetClass: Class<*>) :
    GriverContainerAPICallBack {
    /**
     * Passes the registering class along so the wrapper can tell which extension failed to
     * register.
     */
    override fun error(code: Int, message: String?) {
        MiniAppsSDKWrapper.onExtensionRegistrationError(
            targetClass, code, message
        )
    }
}
