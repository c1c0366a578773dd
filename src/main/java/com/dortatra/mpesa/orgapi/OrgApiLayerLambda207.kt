/*
 * Function value that maps a mini-apps scopes request to the nullable list returned by
 * OrgApiLayer.miniAppsScopesList.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.sharedapi.miniapps.MiniAppsGetScopesDto

class OrgApiLayerLambda207 : Function1<MiniAppsGetScopesDto, ArrayList<*>?> {
    override fun invoke(miniAppsGetScopesDto: MiniAppsGetScopesDto): ArrayList<*>? {
        return OrgApiLayer.miniAppsScopesList(miniAppsGetScopesDto)
    }
}
