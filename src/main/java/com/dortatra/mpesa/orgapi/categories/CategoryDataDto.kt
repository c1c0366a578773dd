/*
 * Wrapper that nests a Category under the category key inside UpdateCategoryBodyDto's
 * transactionCategory field.
 */
package com.dortatra.mpesa.orgapi.categories

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.commons.model.statements.Category

class CategoryDataDto(
    @SerializedName("category") val category: Category
)
