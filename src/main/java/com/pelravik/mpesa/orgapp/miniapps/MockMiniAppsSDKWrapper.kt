/*
 * Replaces the real wrapper's launching and listing with local mocks. Opening a mini app shows
 * MockMiniAppActivity, unless the state is NOT_ALLOWED, in which case the call goes to the parent
 * wrapper. Fetching returns a page from MockMiniAppsSdk without any RPC. The constructor passes
 * its arguments to the parent in the parent's order, where the user-id provider comes before the
 * signature service.
 */
package com.pelravik.mpesa.orgapp.miniapps

import android.app.Application
import android.content.Context
import android.os.Bundle

import com.alibaba.griver.core.model.applist.FetchAppInfo
import com.obsarix.miniapps.model.MiniAppFrom
import com.obsarix.root.AppSignatureService
import com.pelravik.mpesa.orgapp.miniapps.mocks.MockMiniAppActivity
import com.pelravik.mpesa.orgapp.miniapps.mocks.MockMiniAppsSdk
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.miniapps.MiniAppsConfiguration

/**
 * Mock version of [MiniAppsSDKWrapper] backed by [MockMiniAppActivity] and [MockMiniAppsSdk]
 * @param applicationContext Application context
 */
class MockMiniAppsSDKWrapper constructor(
    applicationContext: Application,
    miniAppsConfiguration: MiniAppsConfiguration,
    miniAppsActivityHelper: MiniAppsActivityHelper,
    appSignatureService: AppSignatureService,
    miniAppsGetUserIdProvider: MiniAppsGetUserIdProvider,
    checkOldAppSignature: Boolean = true
) : MiniAppsSDKWrapper(
    applicationContext,
    miniAppsConfiguration,
    miniAppsActivityHelper,
    miniAppsGetUserIdProvider,
    appSignatureService,
    checkOldAppSignature
) {

    /**
     * @param context [Context] Activity context
     */
    override fun openMiniApp(
        context: Context,
        miniAppId: String,
        extraParams: Bundle?,
        miniAppName: String,
        from: MiniAppFrom?
    ) {
        // Every state except NOT_ALLOWED, NOT_INITIALIZED included, opens the mock screen. The id,
        // params, name and source are ignored on that path.
        if (miniAppsSdkState != MiniAppsSDKWrapper.MiniAppsSdkState.NOT_ALLOWED)
            context.startActivity(MockMiniAppActivity.newIntent(context))
        else super.openMiniApp(
            context = context,
            miniAppId = miniAppId,
            extraParams = extraParams,
            miniAppName = miniAppName,
            from = from
        )
    }

    override suspend fun fetchMiniApps(
        offset: Int, limit: Int
    ): Resource<List<FetchAppInfo>> {
        // This always returns a success Resource and never an error, with offset and limit passed
        // straight to the mock.
        return Resource.success(MockMiniAppsSdk.getMiniAppsList(offset, limit))
    }
}
