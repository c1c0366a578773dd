/*
 * Predicate over a possibly null AnnouncementsRealm: each call returns the Boolean from
 * getNBAManagedAnnouncements$lambda-29, so it fits wherever a Function1 returning Boolean is
 * expected.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.shared.AnnouncementsRealm

public class RealmOrgStorageImplementationLambda247 :
    Function1<AnnouncementsRealm?, Boolean> {
    @Override
    override operator fun invoke(announcementsRealm: AnnouncementsRealm?): Boolean {
        return RealmOrgStorageImplementation.`getNBAManagedAnnouncements$lambda-29`(announcementsRealm)
    }
}
