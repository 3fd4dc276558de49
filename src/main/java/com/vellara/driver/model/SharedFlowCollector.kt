package com.vellara.driver.model

// Collects DriverManager's shared flow; a SharedFlow never completes
suspend fun runSharedFlowCollector(): Nothing  = DriverManager.eventFlow.collect(SharedFlowCollector)
