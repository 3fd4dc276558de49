package com.vellara.driver.ui

import com.vellara.driver.enums.PageState

// Page states OrderBillCheckFragment tells apart: PAGE_INITIAL while the bill is loading,
// PAGE_FINAL once it has loaded.
internal val PAGE_INITIAL: PageState = PageState.Loading
internal val PAGE_FINAL: PageState = PageState.Success
