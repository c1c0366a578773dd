/*
 * Extends the base transact quick-action mapping with this app's entries: the map inherited from
 * the base class is reused as this class's map, and the init block adds or replaces QuickAction
 * entries keyed by category or feature type. Each entry bundles a view id, a title string, an icon
 * and a color, the first six reading icon and color from theme attributes through getAttributeId
 * and the last giving fixed drawable and color resources.
 */
package com.pelravik.mpesa.orgapp.transactions

import com.obsarix.shared.actions.QuickAction
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.orgapp.R
import com.dortatra.mpesa.commons.model.login.CategoryName
import com.dortatra.mpesa.commons.model.login.FeatureType
import com.dortatra.mpesa.orgcore.transactions.BusinessTransactActionsMapping
import com.dortatra.mpesa.orgcore.transactions.OrgTransactCategoryNameMapper

class EtBusinessTransactActionsMapping(categoryNameMapper: OrgTransactCategoryNameMapper) :
    BusinessTransactActionsMapping(categoryNameMapper) {

    /**
     * Starts from the base map (super), since this property is still unassigned while its
     * initializer runs; the same instance is returned on every read. Base entries are kept unless
     * a key is reassigned below.
     */
    override val actionsMap: MutableMap<Enum<*>, QuickAction> = super.actionsMap

    /**
     * Runs after the property initializer above, so the map is already assigned; any key already
     * present in the base map is overwritten here.
     */
    init {
        actionsMap[CategoryName.SELL] = QuickAction(
            R.id.quick_action_new_sale_id,
            R.string.category_sell,
            getAttributeId(R.attr.quickActionSellIcon),
            getAttributeId(R.attr.quickActionSellColor)
        )
        actionsMap[FeatureType.SELL_FUEL] = QuickAction(
            R.id.quick_action_sell_fuel_id,
            R.string.category_feature_sellFuel,
            getAttributeId(R.attr.quickActionSellFuelIcon),
            getAttributeId(R.attr.quickActionSellFuelColor)
        )
        actionsMap[FeatureType.PAY_FUEL] = QuickAction(
            R.id.quick_action_pay_fuel_id,
            R.string.payFuel_title,
            getAttributeId(R.attr.quickActionPayFuelIcon),
            getAttributeId(R.attr.quickActionPayFuelColor)
        )
        actionsMap[FeatureType.SEND_TO_BANK] = QuickAction(
            R.id.quick_action_send_to_bank_id,
            R.string.sendToBank_title,
            getAttributeId(R.attr.quickActionSendToBankIcon),
            getAttributeId(R.attr.quickActionSendToBankColor)
        )
        // Uses its own icon attribute but reuses the sell-fuel color attribute.
        actionsMap[FeatureType.SELL_FUEL_BY_USSD] = QuickAction(
            R.id.quick_action_sell_fuel_by_ussd_id,
            R.string.sellFuelByUssd_title,
            getAttributeId(R.attr.quickActionSellFuelByUssdIcon),
            getAttributeId(R.attr.quickActionSellFuelColor)
        )
        // Shares both icon and color attributes with SELL_FUEL, differing only in id and title.
        actionsMap[FeatureType.SELL_FUEL_BY_CODE] = QuickAction(
            R.id.quick_action_sell_fuel_by_code_id,
            R.string.sellFuelByFuelCode_title,
            getAttributeId(R.attr.quickActionSellFuelIcon),
            getAttributeId(R.attr.quickActionSellFuelColor)
        )
        // Passes a drawable and a color resource directly rather than resolving theme attributes.
        actionsMap[FeatureType.SELL_PACKAGE] = QuickAction(
            R.id.quick_action_sell_package_id,
            R.string.sellPackage_title,
            R.drawable.ic_actions_package,
            R.color.cool_green
        )
    }
}
