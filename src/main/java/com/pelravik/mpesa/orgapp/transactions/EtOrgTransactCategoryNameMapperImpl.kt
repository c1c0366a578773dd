package com.pelravik.mpesa.orgapp.transactions

import com.pelravik.mpesa.orgapp.R
import com.dortatra.mpesa.commons.model.login.CategoryName
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.transactions.OrgTransactCategoryNameMapper

/**
 * Maps a category to the string resource shown for it; business services are labelled
 * as agent services for agent users.
 */
class EtOrgTransactCategoryNameMapperImpl(
    private val configurations: OrgConfigurationRepository<*>
) : OrgTransactCategoryNameMapper {

    /**
     * Only BUSINESS_SERVICES has a label here; every other category throws
     * UnsupportedOperationException, so callers must pass only that one.
     */
    override fun map(categoryName: CategoryName): Int =
        when (categoryName) {
            CategoryName.BUSINESS_SERVICES -> {
                // Checked on every call, so the label follows the repository's current agent
                // setting.
                if (configurations.isAgentUser()) {
                    R.string.category_agentServices
                } else {
                    R.string.category_businessServices
                }
            }
            else -> throw UnsupportedOperationException()
        }
}
