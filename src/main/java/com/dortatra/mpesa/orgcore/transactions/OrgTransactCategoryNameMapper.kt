/*
 * Contract that maps a login CategoryName to an integer.
 */
package com.dortatra.mpesa.orgcore.transactions

import com.dortatra.mpesa.commons.model.login.CategoryName

interface OrgTransactCategoryNameMapper {

    fun map(categoryName: CategoryName): Int
}
