package app.permission

/**
 * Receives the outcome of a permission request: handleResult when the request is done or
 * refused, handlePermissionResult with whether the listed permissions were granted.
 */
interface PermissionCallback {
    fun handleResult(datas: ArrayList<String>, isGranted: Boolean)

    fun handlePermissionResult(datas: ArrayList<String>, isGranted: Boolean)
}
