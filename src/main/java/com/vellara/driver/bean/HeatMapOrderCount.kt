/*
 * Response holding a nullable message text and order count, both read-only outside Data.
 */
package com.vellara.driver.bean

class HeatMapOrderCount : ResponseBean(){
  var data :Data? = null
    private set

  class Data{
    var messageInfo : String? = null
      private set
    var orderCount: Long? = null
      private set
  }
}
