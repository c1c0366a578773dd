/*
 * Holds a closed set of transaction categories, each a singleton object carrying an action id, a
 * string resource for its title, and color, background color and icon values obtained from
 * getAttributeId on theme attribute ids. Every object can travel in a Parcel. When written, it
 * puts one int into the parcel. When read, its creator reads one int back and returns the same
 * singleton, so which category comes back depends on which class's CREATOR Android uses, not on
 * the int. toQuickAction copies the five stored values into a QuickAction. Each object is built
 * the first time it is accessed, and the getAttributeId results are then kept in vals and not
 * recomputed.
 */
package com.obsarix.categories

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.shared.actions.QuickAction
import com.obsarix.utils.getAttributeId
import com.ixvoza.mpesa.sharedui.R

/**
 * A sealed class that represents all transaction categories
 */
sealed class TransactionCategory(
    val actionId: Int,
    val title: Int,
    val color: Int,
    val backgroundColor: Int = 0,
    val icon: Int
) : Parcelable {
    /**
     * Top, Empty and Other are the only objects that pass actionId 0 and leave backgroundColor at
     * its default of 0, so their QuickActions carry 0 for both. Every other object passes an R.id
     * value and a background attribute.
     */
    object Top : TransactionCategory(
        actionId = 0,
        title = R.string.transactionCategoryTop,
        color = getAttributeId(R.attr.categoryTopColor),
        icon = getAttributeId(R.attr.categoryTopIcon)
    ) {
        /**
         * Writes exactly one int, and the matching createFromParcel reads exactly one int, so
         * anything written after this object in the same parcel stays at the position the reader
         * expects. The value is 1 in every object, so it never tells categories apart. The flags
         * argument is ignored, so the output is the same in every write context.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        /**
         * Returns 0 because the parcel gets only an int and no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Top> = object : Parcelable.Creator<Top> {
            // Hands back the existing object rather than a new instance, so there is still exactly
            // one Top. Identity checks, == (which falls back to identity here) and is or when
            // branches therefore still match after a round trip through a parcel.
            override fun createFromParcel(parcel: Parcel): Top {
                // The int is read only to move the parcel past what writeToParcel wrote. It is
                // never compared, so any int in that position is accepted and Top is returned
                // regardless.
                parcel.readInt()
                return Top
            }

            // Follows the Creator contract for typed arrays: an array of the requested size filled
            // with nulls, for example size 3 gives [null, null, null].
            override fun newArray(size: Int): Array<Top?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * GovernmentRegional and Government use the same title, color, background and icon resources
     * and differ only in actionId. Two QuickActions built from them are therefore equal in every
     * field except id.
     */
    object GovernmentRegional : TransactionCategory(
        actionId = R.id.action_category_government_and_regional_id,
        title = R.string.transactionCategoryGovernment,
        color = getAttributeId(R.attr.categoryGovernmentColor),
        backgroundColor = getAttributeId(R.attr.categoryGovernmentBackgroundColor),
        icon = getAttributeId(R.attr.categoryGovernmentIcon)
    ) {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<GovernmentRegional> = object : Parcelable.Creator<GovernmentRegional> {
            override fun createFromParcel(parcel: Parcel): GovernmentRegional {
                parcel.readInt()
                return GovernmentRegional
            }

            override fun newArray(size: Int): Array<GovernmentRegional?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Because this object points at the same attribute and string ids as GovernmentRegional,
     * changing any of those resources changes both categories at once.
     */
    object Government : TransactionCategory(
        actionId = R.id.action_category_county_and_government_id,
        title = R.string.transactionCategoryGovernment,
        color = getAttributeId(R.attr.categoryGovernmentColor),
        backgroundColor = getAttributeId(R.attr.categoryGovernmentBackgroundColor),
        icon = getAttributeId(R.attr.categoryGovernmentIcon)
    ) {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Government> = object : Parcelable.Creator<Government> {
            override fun createFromParcel(parcel: Parcel): Government {
                parcel.readInt()
                return Government
            }

            override fun newArray(size: Int): Array<Government?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Empty reuses Top's title string and icon attribute and, like Top, has actionId 0 and no
     * background. Its only different value is color, which comes from categoryEmptyColor rather
     * than categoryTopColor.
     */
    object Empty : TransactionCategory(
        actionId = 0,
        title = R.string.transactionCategoryTop,
        color = getAttributeId(R.attr.categoryEmptyColor),
        icon = getAttributeId(R.attr.categoryTopIcon)
    ) {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Empty> = object : Parcelable.Creator<Empty> {
            override fun createFromParcel(parcel: Parcel): Empty {
                parcel.readInt()
                return Empty
            }

            override fun newArray(size: Int): Array<Empty?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Every object from here on follows the same pattern as those above. A new category needs
     * writeToParcel and describeContents, which the compiler demands because the abstract sealed
     * class leaves them unimplemented. It also needs a CREATOR, which the compiler does not check
     * but reading from a parcel requires.
     */
    object Sales : TransactionCategory(
        actionId = R.id.action_category_airtime_sales_id,
        title = R.string.transactionCategoryAirtimeSales,
        color = getAttributeId(R.attr.categoryAirtimeSalesColor),
        backgroundColor = getAttributeId(R.attr.categoryAirtimeSalesBackgroundColor),
        icon = getAttributeId(R.attr.categoryAirtimeSalesIcon)
    ) {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Sales> = object : Parcelable.Creator<Sales> {
            // If this creator were handed a parcel whose int came from another category, it would
            // still consume that int and return Sales, because the value read is discarded.
            override fun createFromParcel(parcel: Parcel): Sales {
                parcel.readInt()
                return Sales
            }

            override fun newArray(size: Int): Array<Sales?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Shopping : TransactionCategory(
        actionId = R.id.action_category_shopping_id,
        title = R.string.transactionCategoryShopping,
        color = getAttributeId(R.attr.categoryShoppingColor),
        backgroundColor = getAttributeId(R.attr.categoryShoppingBackgroundColor),
        icon = getAttributeId(R.attr.categoryShoppingIcon)
    ) {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Shopping> = object : Parcelable.Creator<Shopping> {
            override fun createFromParcel(parcel: Parcel): Shopping {
                parcel.readInt()
                return Shopping
            }

            override fun newArray(size: Int): Array<Shopping?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Transport's title, color, background and icon each come from its own attribute or string, so
     * changing them affects no other category.
     */
    object Transport : TransactionCategory(
        actionId = R.id.action_category_transport_and_travel_id,
        title = R.string.transactionCategoryTransport,
        color = getAttributeId(R.attr.categoryTransportColor),
        backgroundColor = getAttributeId(R.attr.categoryTransportBackgroundColor),
        icon = getAttributeId(R.attr.categoryTransportIcon)
    ) {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Transport> = object : Parcelable.Creator<Transport> {
            override fun createFromParcel(parcel: Parcel): Transport {
                parcel.readInt()
                return Transport
            }

            override fun newArray(size: Int): Array<Transport?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Bills and BillsUtilities share title, color, background and icon and differ only in
     * actionId. This is the same split as GovernmentRegional and Government.
     */
    object Bills : TransactionCategory(
        actionId = R.id.action_category_bills_and_services_id,
        title = R.string.transactionCategoryBills,
        color = getAttributeId(R.attr.categoryBillsColor),
        backgroundColor = getAttributeId(R.attr.categoryBillsBackgroundColor),
        icon = getAttributeId(R.attr.categoryBillsIcon)
    ) {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Bills> = object : Parcelable.Creator<Bills> {
            override fun createFromParcel(parcel: Parcel): Bills {
                parcel.readInt()
                return Bills
            }

            override fun newArray(size: Int): Array<Bills?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The four getAttributeId calls in this argument list run when Withdrawal is first accessed,
     * not when TransactionCategory itself is loaded, because each nested object is initialised
     * separately.
     */
    object Withdrawal : TransactionCategory(
        actionId = R.id.action_category_withdrawal_id,
        title = R.string.transactionCategoryWithdrawal,
        color = getAttributeId(R.attr.categoryWithdrawalColor),
        backgroundColor = getAttributeId(R.attr.categoryWithdrawalBackgroundColor),
        icon = getAttributeId(R.attr.categoryWithdrawalIcon)
    ) {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Withdrawal> = object : Parcelable.Creator<Withdrawal> {
            // Returns Withdrawal after reading one int, keeping the parcel position consistent
            // with writeToParcel.
            override fun createFromParcel(parcel: Parcel): Withdrawal {
                parcel.readInt()
                return Withdrawal
            }

            override fun newArray(size: Int): Array<Withdrawal?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Contribution : TransactionCategory(
        actionId = R.id.action_category_contribution_id,
        title = R.string.transactionCategoryContribution,
        color = getAttributeId(R.attr.categoryContributionColor),
        backgroundColor = getAttributeId(R.attr.categoryContributionBackgroundColor),
        icon = getAttributeId(R.attr.categoryContributionIcon)
    ) {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Contribution> = object : Parcelable.Creator<Contribution> {
            override fun createFromParcel(parcel: Parcel): Contribution {
                parcel.readInt()
                return Contribution
            }

            override fun newArray(size: Int): Array<Contribution?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Family's five values are its own. Like every object with a non-zero action id, it supplies a
     * backgroundColor, so the default of 0 never reaches its QuickAction.
     */
    object Family : TransactionCategory(
        actionId = R.id.action_category_family_and_friends_id,
        title = R.string.transactionCategoryFamily,
        color = getAttributeId(R.attr.categoryFamilyColor),
        backgroundColor = getAttributeId(R.attr.categoryFamilyBackgroundColor),
        icon = getAttributeId(R.attr.categoryFamilyIcon)
    ) {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Family> = object : Parcelable.Creator<Family> {
            override fun createFromParcel(parcel: Parcel): Family {
                parcel.readInt()
                return Family
            }

            override fun newArray(size: Int): Array<Family?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Food : TransactionCategory(
        actionId = R.id.action_category_food_and_beverage_id,
        title = R.string.transactionCategoryFood,
        color = getAttributeId(R.attr.categoryFoodColor),
        backgroundColor = getAttributeId(R.attr.categoryFoodBackgroundColor),
        icon = getAttributeId(R.attr.categoryFoodIcon)
    ) {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Food> = object : Parcelable.Creator<Food> {
            override fun createFromParcel(parcel: Parcel): Food {
                parcel.readInt()
                return Food
            }

            override fun newArray(size: Int): Array<Food?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Salary's title and style come from the salary-payments resources, and its action id from
     * action_category_salary_payments_id.
     */
    object Salary : TransactionCategory(
        actionId = R.id.action_category_salary_payments_id,
        title = R.string.transactionCategorySalaryPayments,
        color = getAttributeId(R.attr.categorySalaryPaymentsColor),
        backgroundColor = getAttributeId(R.attr.categorySalaryPaymentsBackgroundColor),
        icon = getAttributeId(R.attr.categorySalaryPaymentsIcon)
    ) {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Salary> = object : Parcelable.Creator<Salary> {
            override fun createFromParcel(parcel: Parcel): Salary {
                parcel.readInt()
                return Salary
            }

            override fun newArray(size: Int): Array<Salary?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Other has actionId 0 and no background, matching Top and Empty, but uses its own title,
     * color and icon resources. Its QuickAction therefore shares id 0 and backgroundColor 0 with
     * theirs.
     */
    object Other : TransactionCategory(
        actionId = 0,
        title = R.string.transactionCategoryOthers,
        color = getAttributeId(R.attr.categoryOthersColor),
        icon = getAttributeId(R.attr.categoryOthersIcon)
    ) {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Other> = object : Parcelable.Creator<Other> {
            override fun createFromParcel(parcel: Parcel): Other {
                parcel.readInt()
                return Other
            }

            override fun newArray(size: Int): Array<Other?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Transfers gets its title, colors and icon from the internal-transfers resources, and no
     * other object references them.
     */
    object Transfers : TransactionCategory(
        actionId = R.id.action_category_internal_transfers_id,
        title = R.string.transactionCategoryInternalTransfers,
        color = getAttributeId(R.attr.categoryInternalTransfersColor),
        backgroundColor = getAttributeId(R.attr.categoryInternalTransfersBackgroundColor),
        icon = getAttributeId(R.attr.categoryInternalTransfersIcon)
    ) {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Transfers> = object : Parcelable.Creator<Transfers> {
            override fun createFromParcel(parcel: Parcel): Transfers {
                parcel.readInt()
                return Transfers
            }

            override fun newArray(size: Int): Array<Transfers?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Suppliers, like the objects around it, relies on getAttributeId for color, background and
     * icon, and passes the string id for title unchanged.
     */
    object Suppliers : TransactionCategory(
        actionId = R.id.action_category_suppliers_id,
        title = R.string.transactionCategorySuppliers,
        color = getAttributeId(R.attr.categorySuppliersColor),
        backgroundColor = getAttributeId(R.attr.categorySuppliersBackgroundColor),
        icon = getAttributeId(R.attr.categorySuppliersIcon)
    ) {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Suppliers> = object : Parcelable.Creator<Suppliers> {
            override fun createFromParcel(parcel: Parcel): Suppliers {
                parcel.readInt()
                return Suppliers
            }

            override fun newArray(size: Int): Array<Suppliers?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Services uses its own action id, string and attributes. Only the shared pairs noted
     * elsewhere reuse another category's resources.
     */
    object Services : TransactionCategory(
        actionId = R.id.action_category_services_id,
        title = R.string.transactionCategoryServices,
        color = getAttributeId(R.attr.categoryServicesColor),
        backgroundColor = getAttributeId(R.attr.categoryServicesBackgroundColor),
        icon = getAttributeId(R.attr.categoryServicesIcon)
    ) {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Services> = object : Parcelable.Creator<Services> {
            override fun createFromParcel(parcel: Parcel): Services {
                parcel.readInt()
                return Services
            }

            override fun newArray(size: Int): Array<Services?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Entertainment's values are fixed once the object is created. A change in whatever
     * getAttributeId reads after first access is not reflected in color, backgroundColor or icon.
     */
    object Entertainment : TransactionCategory(
        actionId = R.id.action_category_entertainment_id,
        title = R.string.transactionCategoryEntertainment,
        color = getAttributeId(R.attr.categoryEntertainmentColor),
        backgroundColor = getAttributeId(R.attr.categoryEntertainmentBackgroundColor),
        icon = getAttributeId(R.attr.categoryEntertainmentIcon)
    ) {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Entertainment> = object : Parcelable.Creator<Entertainment> {
            override fun createFromParcel(parcel: Parcel): Entertainment {
                parcel.readInt()
                return Entertainment
            }

            override fun newArray(size: Int): Array<Entertainment?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Loans takes its color, background and icon from the savings attributes. Only its title and
     * action id come from loans-named resources.
     */
    object Loans : TransactionCategory(
        actionId = R.id.action_category_loans_and_savings_id,
        title = R.string.transactionCategoryLoans,
        color = getAttributeId(R.attr.categorySavingsColor),
        backgroundColor = getAttributeId(R.attr.categorySavingsBackgroundColor),
        icon = getAttributeId(R.attr.categorySavingsIcon)
    ) {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Loans> = object : Parcelable.Creator<Loans> {
            override fun createFromParcel(parcel: Parcel): Loans {
                parcel.readInt()
                return Loans
            }

            override fun newArray(size: Int): Array<Loans?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * General is an ordinary category with its own action id and full set of style values. It is
     * distinct from Other, which has actionId 0 and no background.
     */
    object General : TransactionCategory(
        actionId = R.id.action_category_general_id,
        title = R.string.transactionCategoryGeneral,
        color = getAttributeId(R.attr.categoryGeneralColor),
        backgroundColor = getAttributeId(R.attr.categoryGeneralBackgroundColor),
        icon = getAttributeId(R.attr.categoryGeneralIcon)
    ) {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<General> = object : Parcelable.Creator<General> {
            override fun createFromParcel(parcel: Parcel): General {
                parcel.readInt()
                return General
            }

            override fun newArray(size: Int): Array<General?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Shares Bills' title and all its style attributes. Code that must distinguish the two has to
     * compare the objects or their actionId, since title, color, backgroundColor and icon are
     * equal.
     */
    object BillsUtilities : TransactionCategory(
        actionId = R.id.action_category_bills_and_utilities_id,
        title = R.string.transactionCategoryBills,
        color = getAttributeId(R.attr.categoryBillsColor),
        backgroundColor = getAttributeId(R.attr.categoryBillsBackgroundColor),
        icon = getAttributeId(R.attr.categoryBillsIcon)
    ) {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<BillsUtilities> = object : Parcelable.Creator<BillsUtilities> {
            override fun createFromParcel(parcel: Parcel): BillsUtilities {
                parcel.readInt()
                return BillsUtilities
            }

            override fun newArray(size: Int): Array<BillsUtilities?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Education is the last object. Like the others, its parcel form is a single int, and reading
     * it back yields this same object.
     */
    object Education : TransactionCategory(
        actionId = R.id.action_category_education_id,
        title = R.string.transactionCategoryEducation,
        color = getAttributeId(R.attr.categoryEducationColor),
        backgroundColor = getAttributeId(R.attr.categoryEducationBackgroundColor),
        icon = getAttributeId(R.attr.categoryEducationIcon)
    ) {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Education> = object : Parcelable.Creator<Education> {
            override fun createFromParcel(parcel: Parcel): Education {
                parcel.readInt()
                return Education
            }

            override fun newArray(size: Int): Array<Education?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns this category as a [QuickAction]
     */
    fun toQuickAction(): QuickAction {
        // Builds a new QuickAction on every call, mapping actionId to id and passing title, icon,
        // color and backgroundColor under the same names. For example, Top gives id 0 and
        // backgroundColor 0, while Shopping gives action_category_shopping_id and its shopping
        // attribute values.
        return QuickAction(
            id = actionId,
            title = title,
            icon = icon,
            color = color,
            backgroundColor = backgroundColor
        )
    }
}
