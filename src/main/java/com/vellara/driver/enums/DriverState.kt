/*
 * Five driver states, from unbound through in service, as a plain enum.
 */
package com.vellara.driver.enums

enum class DriverState {
    UNBOUND,SEALING,RESTING,LISTENING,IN_SERVICE
}
