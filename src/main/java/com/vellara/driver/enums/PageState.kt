/*
 * Four page loading states as stateless singletons for matching with when.
 */
package com.vellara.driver.enums

sealed class PageState {

    object Error : PageState()

    object Loading : PageState()

    object Success : PageState()

    object Finish : PageState()
}
