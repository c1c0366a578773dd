/*
 * A function object, so it can be passed wherever a (MiniApp) -> Unit is expected; invoking it
 * simply forwards the app to the fragment.
 */
package com.pelravik.mpesa.orgapp.home

import com.obsarix.miniapps.model.objects.MiniApp

/**
 * The click on a mini app of the home's services grid: hands the app to the fragment's mini-app
 * click handler.
 */
class ServiceClickListener(private val fragment: EtOrgHomeFragment) : (MiniApp) -> Unit {
    override fun invoke(app: MiniApp) = fragment.onMiniAppClicked(app)
}
