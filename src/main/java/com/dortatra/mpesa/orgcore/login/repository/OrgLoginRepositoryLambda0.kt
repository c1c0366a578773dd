package com.dortatra.mpesa.orgcore.login.repository

import com.dortatra.mpesa.commons.model.login.business.Login

/**
 * Maps a [Login] to a resource.
 */
class OrgLoginRepositoryLambda0 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // The cast throws for anything that is not a non-null Login.
        return OrgLoginRepository.toResource(p1 as Login)
    }
}
