/*
 * Receives a bridge callback carrying a possibly null JSON object and a success flag, and passes
 * both to MockMiniAppActivity.handleNativeCallback with the captured activity.
 */
package com.pelravik.mpesa.orgapp.miniapps.mocks

import com.alibaba.ariver.engine.api.bridge.model.SendToNativeCallback
import com.alibaba.fastjson.JSONObject

class MockMiniAppActivityLambda6(
    private val activity: MockMiniAppActivity
) : SendToNativeCallback {

    companion object {
        
        private var callCounter : Int = 1
        
        private var checkCounter : Int = 0
    }

    override fun onCallback(
        data: JSONObject?,
        success: Boolean
    ): Unit {
        val first = callCounter + 103
        checkCounter = first % 128
        MockMiniAppActivity.handleNativeCallback(activity, data, success)
        // From callCounter 1, the first call sets checkCounter to 104 and callCounter to 13.
        val second = checkCounter + 37
        callCounter = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
    }
}
