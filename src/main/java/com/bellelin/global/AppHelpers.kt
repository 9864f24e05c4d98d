package com.bellelin.global

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.bellelin.global.ui.login.LoginActivity
import com.bellelin.global.ui.member.MemberActivity
import com.bytedance.applog.AppLog
import com.melrodor.base.utils.SpUtils
import com.melrodor.base.utils.ToastUtils
import com.melrodor.base.utils.getAppBasicDir
import com.umeng.analytics.MobclickAgent
import kotlin.random.Random

private fun Any.hostContext(): Context? = when (this) {
    is Fragment -> activity
    is Context -> this
    else -> Map3DApp.mContext
}

/**
 * Opens cls with the extras. needLogin: with no user, LoginActivity opens instead. needVip: a
 * non-VIP user gets the VIP dialog where the host listens to dialogs, else MemberActivity.
 */
@JvmName("jumpToActivityFrom")
fun jumpToActivity(host: Any, cls: Class<*>, needLogin: Boolean, needVip: Boolean, extras: Bundle?) {
    val context = host.hostContext() ?: return
    val user = SpUtils.getUser()
    val target = when {
        needLogin && user == null -> LoginActivity::class.java
        needVip && user?.isVIP != true -> {
            if (context is OnDialogListener) {
                streetviewVipDialog(context)
                return
            }
            MemberActivity::class.java
        }
        else -> cls
    }
    val intent = Intent(context, target)
    if (target == cls && extras != null) intent.putExtras(extras)
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

/** An unqualified call in a screen acts for that screen, not for an enclosing listener or binding. */
fun Fragment.jumpToActivity(cls: Class<*>, needLogin: Boolean, needVip: Boolean, extras: Bundle?) =
    jumpToActivity(this, cls, needLogin, needVip, extras)

fun Context.jumpToActivity(cls: Class<*>, needLogin: Boolean, needVip: Boolean, extras: Bundle?) =
    jumpToActivity(this, cls, needLogin, needVip, extras)

/** Opens this app's page in an app market; with none installed, says so. */
fun jumpToMarket(host: Any?, context: Context) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)))
    } catch (e: ActivityNotFoundException) {
        ToastUtils.showShortToast(context, "未找到应用市场")
    }
}

/** Sends the analytics event of the given index. */
fun Context.sendUMengEvent(index: Int) = MobclickAgent.onEvent(this, "event_$index")

@JvmName("sendUMengEventFor")
fun sendUMengEvent(context: Context, index: Int) = context.sendUMengEvent(index)

/** Reports a purchase to the AppLog analytics. */
fun Any.sendVolcanoEvent() = AppLog.onEventV3("purchase", null)

@JvmName("sendVolcanoEventFor")
fun sendVolcanoEvent(host: Any) = host.sendVolcanoEvent()

fun getRandomIndex(bound: Int): Int = Random.nextInt(bound)

fun Any.getRandomIndex(bound: Int): Int = Random.nextInt(bound)

/** The Baidu viewer page that MainActivity downloads into the app's folder, without a query. */
fun Any.getBaiduBasicUrl(): String = "file://" + getAppBasicDir() + "/web/baidu/index.html"

@JvmName("baiduBasicUrlFor")
fun getBaiduBasicUrl(host: Any): String = host.getBaiduBasicUrl()

fun isAppInstalled(host: Any?, context: Context, packageName: String): Boolean = try {
    context.packageManager.getPackageInfo(packageName, 0)
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}
