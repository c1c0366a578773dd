package com.dortatra.mpesa.orgcore.organization.stores

import com.obsarix.commons.TextResource
import com.dortatra.mpesa.commons.model.organization.ChildStore
import com.dortatra.mpesa.orgcore.R

object StoresHelper {

    fun ChildStore.getStoreName(): TextResource {
        return if (name.isNotEmpty()) {
            // Use child store descriptive name
            TextResource(name)
        } else {
            // No store name supplied, use a general display name
            TextResource(R.string.childStore_name_placeholder)
        }
    }
}
