/*
 * Casts the incoming value to AnnouncementData and hands it with the fragment to
 * handleAnnouncement; a value of any other type makes the cast throw.
 */
package com.pelravik.mpesa.orgapp.home

import com.dortatra.mpesa.orgcore.announcements.AnnouncementsRepository

class EtOrgHomeFragmentLambda11(private val fragment: EtOrgHomeFragment) :
    kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return EtOrgHomeFragment.handleAnnouncement(
            fragment,
            p1 as AnnouncementsRepository.AnnouncementData,
        )
    }
}
