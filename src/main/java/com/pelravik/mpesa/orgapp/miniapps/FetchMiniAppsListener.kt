/*
 * Adapts a Griver RPC callback so that a suspended coroutine can wait for the mini apps list. The
 * listener keeps the caller's continuation, and each callback path resumes it once with a
 * Resource. A FetchAppsResult gives a success holding its app list. Any other result type, or an
 * RPC failure, gives a FetchMiniApps error.
 */
package com.pelravik.mpesa.orgapp.miniapps

import com.alibaba.griver.base.common.rpc.BaseGriverRpcResult
import com.alibaba.griver.base.common.rpc.OnRpcResultListener
import com.alibaba.griver.core.model.applist.FetchAppInfo
import com.alibaba.griver.core.model.applist.FetchAppsResult
import com.alibaba.griver.init.IAPGriverConfig
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes [continuation] with the mini apps list on success, or with a
 * [ErrorType.MiniAppsSDKError.FetchMiniApps] error otherwise.
 * @param continuation The continuation waiting for the fetch result
 */
class FetchMiniAppsListener constructor(private val continuation: Continuation<Resource<List<FetchAppInfo>>>) :
    OnRpcResultListener<BaseGriverRpcResult> {

    /**
     * @param baseGriverRpcResult the result from the RPC call
     */
    override fun onResultSuccess(baseGriverRpcResult: BaseGriverRpcResult) {
        // Griver reports success through the base result type, so the concrete FetchAppsResult has
        // to be matched before appInfoList can be read.
        when (baseGriverRpcResult) {
            is FetchAppsResult -> {
                // A null appInfoList becomes an empty list, so the caller gets a success with zero
                // apps instead of a null.
                val miniAppsList = baseGriverRpcResult.appInfoList.orEmpty()
                L.v(
                    "MiniAppsSDK fetchMiniApps onResultSuccess: Got ${miniAppsList.size} env=${
                        IAPGriverConfig.getInstance().environment
                    } miniApps=${miniAppsList.map { app ->
                        "appId=${app.appId} appName=${app.appName}"
                    }}"
                )
                // A continuation may be resumed only once, so this listener should serve a single
                // RPC call.
                continuation.resume(Resource.success(miniAppsList))
            }
            else -> {
                L.v(
                    "MiniAppsSDK fetchMiniApps onResultSuccess: Cast failed for baseGriverRpcResult=$baseGriverRpcResult"
                )

                // A success of an unexpected type is reported as an error that has no status code,
                // unlike the failure path below.
                continuation.resume(Resource.error(
                    ErrorType.MiniAppsSDKError.FetchMiniApps(error = "Cast failed for baseGriverRpcResult")
                ))
            }
        }
    }

    /**
     * @param errorCode errorCode
     * @param error error
     */
    override fun onResultFailed(errorCode: Int, error: String?) {
        L.v("MiniAppsSDK fetchMiniApps onResultFailed(): Called with errorCode=$errorCode, error=$error")
        // The SDK's numeric errorCode is carried as statusCode, and the message, which may be
        // null, is passed along unchanged.
        continuation.resume(
            Resource.error(
                ErrorType.MiniAppsSDKError.FetchMiniApps(statusCode = errorCode, error = error)
            )
        )
    }
}
