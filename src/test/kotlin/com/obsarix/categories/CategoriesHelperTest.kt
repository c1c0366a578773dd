/*
 * Checks both directions of category mapping. CategoriesHelper.toCategory turns a menu item id
 * from the category sheet into a Category, and Category.from turns a server string into one. The
 * map pairs every choice id with the category it must save. Its size and value-set checks make it
 * cover the whole enum, so a new category without a choice fails here. Strings match by exact enum
 * name, and anything else, including null, reads as the general category.
 */
package com.obsarix.categories

import android.app.Application
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.statements.Category
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Categorise a transaction: the category each choice of the category sheet saves
 * (CategorizationViewModel / transaction details use CategoriesHelper.toCategory), and how a category the
 * server sends is read back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CategoriesHelperTest {

    @Test
    fun eachChoiceSavesItsOwnCategoryAndUnknownCategoriesReadAsGeneral() {
        val choices = mapOf(
            R.id.action_category_shopping_id to Category.CAT_SHOPPING,
            R.id.action_category_food_and_beverage_id to Category.CAT_FOOD_AND_BEVERAGE,
            R.id.action_category_entertainment_id to Category.CAT_ENTERTAINMENT,
            R.id.action_category_transport_and_travel_id to Category.CAT_TRANSPORT_AND_TRAVEL,
            R.id.action_category_bills_and_services_id to Category.CAT_BILLS_AND_SERVICES,
            R.id.action_category_general_id to Category.CAT_GENERAL,
            R.id.action_category_county_and_government_id to Category.CAT_COUNTY_AND_GOVERNMENT,
            R.id.action_category_withdrawal_id to Category.CAT_WITHDRAWAL,
            R.id.action_category_loans_and_savings_id to Category.CAT_LOANS_AND_SAVINGS,
            R.id.action_category_family_and_friends_id to Category.CAT_FAMILY_AND_FRIENDS,
            R.id.action_category_education_id to Category.CAT_EDUCATION,
            R.id.action_category_contribution_id to Category.CAT_CONTRIBUTION,
            R.id.action_category_services_id to Category.CAT_SERVICES,
            R.id.action_category_government_and_regional_id to Category.CAT_GOVERNMENT_AND_REGIONAL,
            R.id.action_category_bills_and_utilities_id to Category.CAT_BILLS_AND_UTILITIES,
            R.id.action_category_airtime_sales_id to Category.CAT_AIRTIME_SALES,
            R.id.action_category_internal_transfers_id to Category.CAT_INTERNAL_TRANSFERS,
            R.id.action_category_salary_payments_id to Category.CAT_SALARY_PAYMENTS,
            R.id.action_category_suppliers_id to Category.CAT_SUPPLIERS,
        )
        // Every category has exactly one choice, each choice its own id.
        assertEquals(Category.values().size, choices.size)
        assertEquals(Category.values().toSet(), choices.values.toSet())
        choices.forEach { (id, category) -> assertEquals(category, CategoriesHelper.toCategory(id)) }
        // An id from the same resource set that is not a category choice, the all-transactions
        // filter, yields null and not a default category.
        assertNull(CategoriesHelper.toCategory(R.id.action_all_transactions_id))

        assertEquals(Category.CAT_SUPPLIERS, Category.from("CAT_SUPPLIERS"))
        // Lookup is case-sensitive: the lower-case name of a real category does not match and
        // falls back to general, as an unknown name or null does.
        assertEquals(Category.CAT_GENERAL, Category.from("cat_suppliers"))
        assertEquals(Category.CAT_GENERAL, Category.from("CAT_PETS"))
        assertEquals(Category.CAT_GENERAL, Category.from(null))
    }
}
