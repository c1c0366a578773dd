/*
 * Declares an empty class with no members or behaviour.
 */
package com.dortatra.mpesa.orgcore.transactions

class OrgBuyGoodsViewModel
