/*
 * Two singleton cases, each tagging a settlement kind with an integer code.
 */
package com.vellara.driver.enums

sealed class SettlementStatus(var type:Int){
     data object  FLEET : SettlementStatus(1)
     data object  WALLET: SettlementStatus(2)
}
