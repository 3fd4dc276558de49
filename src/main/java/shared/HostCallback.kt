package shared

/**
 * Owner of a vehicle-model SelectionAdapter: item clicks reach the host screen through it and
 * update that screen's adapter and view model.
 */
open class HostCallback(val host: Any)
