/*
 * Reports whether given share-target apps are installed by asking PackageManager for each package
 * name.
 */
package com.zaldeto.core.utils

import android.content.Context
import android.content.pm.PackageManager

/** Whether the client app of a share target is installed. */
object AppCheckUtils {

    fun isWeixinAvilible(context: Context): Boolean = isInstalled(context, "com.tencent.mm")

    /**
     * QQ counts as available when either of the two packages is present.
     */
    fun isQQClientAvailable(context: Context): Boolean =
        isInstalled(context, "com.tencent.mobileqq") || isInstalled(context, "com.tencent.tim")

    fun isWeiboClientAvailable(context: Context): Boolean = isInstalled(context, "com.sina.weibo")

    /**
     * getPackageInfo throws NameNotFoundException for an absent package, which becomes false; flag
     * 0 requests no extra package details.
     */
    private fun isInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
