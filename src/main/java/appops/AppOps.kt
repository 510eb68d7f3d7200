/*
 * Thin static wrappers that forward app-ops and system-service calls to the platform, grouped into
 * one object for API 23 and one for API 29. The API 23 proxy-op call asserts that both the manager
 * and the proxied package name are non-null, and the API 29 service lookup asserts that a manager
 * is returned.
 */
package appops

import android.app.AppOpsManager
import android.content.Context

/** `AppOpsManagerCompat`'s API 23 calls. */
object AppOpsApi23 {
    @JvmStatic
    fun permissionToOp(permission: String): String? = AppOpsManager.permissionToOp(permission)

    @JvmStatic
    fun noteProxyOpNoThrow(appOps: AppOpsManager?, op: String, proxiedPackageName: String?): Int =
        appOps!!.noteProxyOpNoThrow(op, proxiedPackageName!!)

    @JvmStatic
    fun <T> getSystemService(context: Context, serviceClass: Class<T>): T? = context.getSystemService(serviceClass)
}

/** `AppOpsManagerCompat`'s API 29 calls. */
object AppOpsApi29 {
    @JvmStatic
    fun getSystemService(context: Context): AppOpsManager = context.getSystemService(AppOpsManager::class.java)!!

    @JvmStatic
    fun checkOpNoThrow(appOps: AppOpsManager, op: String, uid: Int, packageName: String): Int =
        appOps.checkOpNoThrow(op, uid, packageName)

    @JvmStatic
    fun getOpPackageName(context: Context): String = context.opPackageName
}
