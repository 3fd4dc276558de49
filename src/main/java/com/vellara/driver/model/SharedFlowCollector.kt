package com.vellara.driver.model

import com.vellara.driver.base.ForbiddenResponseCollector

// Collects DriverManager's shared flow; a SharedFlow never completes
suspend fun runSharedFlowCollector(): Nothing  = DriverManager.eventFlow.collect(ForbiddenResponseCollector.instance)
