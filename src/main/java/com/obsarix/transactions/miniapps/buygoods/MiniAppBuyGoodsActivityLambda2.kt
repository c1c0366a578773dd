/*
 * Supplies Koin parameters on demand by delegating to the held activity's buildParametersHolder,
 * which is called again on every invoke.
 */
package com.obsarix.transactions.miniapps.buygoods

import org.koin.core.parameter.ParametersHolder

class MiniAppBuyGoodsActivityLambda2(val activity: MiniAppBuyGoodsActivity) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder {
        return activity.buildParametersHolder()
    }
}
