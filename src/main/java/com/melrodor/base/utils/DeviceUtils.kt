/*
 * Top-level helpers that read device identity, hardware and app version data, report network
 * state, and start system activities for installing, calling, texting and browsing. The helpers
 * with no Context parameter that touch the system (getAndroidID, getDeviceUUid, getAppBasicDir,
 * getIMEI) use BaseApp.mContext with !!, so it must be set before they run. Some helpers build on
 * others: getDeviceUUid on getAndroidID, getNetType on getNetworkClass, show on
 * getScreenDisplayMetrics, and isZte on deviceName. Several readers catch their exceptions and
 * fall back to an empty string or zero.
 */
package com.melrodor.base.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.WindowManager
import android.widget.Toast

import androidx.core.content.FileProvider

import com.melrodor.base.BaseApp

import java.io.File
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Collections
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern

import com.meituan.android.walle.WalleChannelReader

fun getAndroidID(): String {
    val androidID = Settings.Secure.getString(
        BaseApp.mContext!!.contentResolver,
        Settings.Secure.ANDROID_ID
    )
    // A missing ANDROID_ID becomes an empty string, so callers never get null.
    return androidID ?: ""
}

fun getDeviceUUid(): String {
    val androidId = getAndroidID()
    // Both UUID halves come from one String.hashCode. The high half is the hash sign-extended to a
    // Long, and the low half is that hash shifted left 32 bits, so its low 32 bits are always
    // zero. For hash 1 the result is "00000000-0000-0001-0000-000100000000".
    val longHexValue = androidId.hashCode().toLong() shl 32 //android id 的哈希值左移32位作为低位
    val uuid = UUID(androidId.hashCode().toLong(), longHexValue)
    return uuid.toString()
}



/**
 * 1dp 对应的像素值
 */
fun getDip(context: Context): Float {
    // Converting 1 dp gives the density factor, for example 2.0 at density 2, so callers multiply
    // dp sizes by it.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics)
}

/**
 *
 * 外部存储（SDCard）是否存在
 */
val isExistExternalStore: Boolean
    get() = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED

/**
 * 获取外部存储（SDCard）的绝对路径
 */
val externalStorePath: String?
    get() = if (isExistExternalStore) Environment.getExternalStorageDirectory().absolutePath else null



/**
 * 获取APP内应用相关目录
 *
 */
fun Any.getAppBasicDir(): String {
    // getExternalFilesDir("") gives the app-specific external files root, and the !! on the next
    // line throws if it comes back null.
    val appCacheDir = BaseApp.mContext!!.getExternalFilesDir("")
    val logDirPath = appCacheDir!!.absolutePath
    val logDirFile = File(logDirPath)
    if (!logDirFile.exists()) {
        logDirFile.mkdirs()
    }
    return logDirPath
}

fun getSimOperatorName(context: Context): String {
    val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    return tm.simOperatorName
}

fun Any.getDeviceBrand(): String {
    return Build.BRAND
}

fun Any.getDeviceModel(): String {
    return Build.MODEL
}

fun Any.getDeviceOSVersion(): String {
    return Build.VERSION.RELEASE
}

fun Any.getDeviceOS(): String {
    return "Android"
}

fun getDeviceLanguage(): String {
    return Locale.getDefault().toString()
}

fun getUserAgent(): String {
    return System.getProperty("http.agent") ?: ""
}

fun getDeviceMacAddress(): String {
    try {
        val all: List<NetworkInterface> = Collections.list(NetworkInterface.getNetworkInterfaces())
        for (nif in all) {
            if (nif == null) continue
            if (TextUtils.isEmpty(nif.name)) continue
            // Only the interface named wlan0, in any letter case, is read.
            if ("wlan0".equals(nif.name, ignoreCase = true)) {
                val macBytes = nif.hardwareAddress
                if (macBytes != null && macBytes.isNotEmpty()) {
                    val res = StringBuilder()
                    for (b in macBytes) {
                        // %X prints a Byte unsigned, so -16 becomes "F0". The trailing colon is
                        // stripped below, so bytes 0x0A and 0x1B give "0A:1B".
                        res.append(String.format("%02X:", b))
                    }
                    if (res.isNotEmpty()) {
                        res.deleteCharAt(res.length - 1)
                    }
                    return res.toString()
                }
            }
        }
    } catch (ex: SocketException) {
        ex.printStackTrace()
    }
    return ""
}

/**
 * Uses the same wlan0 lookup as getDeviceMacAddress, but the digits are joined without separators,
 * so 0x0A and 0x1B give "0A1B". Any exception, not only SocketException, ends in the empty-string
 * return.
 */
fun getCSDNMac(): String? {
    val mac = ""
    try {
        val all: List<NetworkInterface> = Collections.list(NetworkInterface.getNetworkInterfaces())
        for (nif in all) {
            if (!"wlan0".equals(nif.name, ignoreCase = true)) continue
            val macBytes = nif.hardwareAddress
            if (macBytes.isEmpty()) {
                continue
            }
            val res = StringBuilder()
            for (b in macBytes) {
                res.append(String.format("%02X", b))
            }
            return res.toString().uppercase(Locale.getDefault())
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return mac
}

/**
 * deviceName, brand and release return the same Build fields as getDeviceModel, getDeviceBrand and
 * getDeviceOSVersion.
 */
val deviceName: String
    get() = Build.MODEL

/**
 * 手机品牌
 */
val brand: String
    get() = Build.BRAND

/**
 * 获取手机制造厂商
 */
val manufacturer: String
    get() = Build.MANUFACTURER

/**
 * 获取系统版本
 */
val release: String
    get() = Build.VERSION.RELEASE

/**
 * AndroidSDK 版本
 */
val deviceSDK: Int
    get() = Build.VERSION.SDK_INT

/**
 * 获取渠道
 */
fun Any.getChannel(context: Context): String? {
    // WalleChannelReader is queried twice, and a null channel is reported as "dev".
    return if (WalleChannelReader.getChannel(context) == null) "dev" else WalleChannelReader.getChannel(context)
}
/**
 * Returns nothing. MyHelper.getDeviceIds answers through the callback, which stores the OAID via
 * SpUtils.setDeviceOAID, with null stored as "". Errors are only logged.
 */
fun getDeviceOAID(context: Context){
    try {
        LogUtil.e("getDeviceOAID", "oaid获取")
        val myHelper = MyHelper(object :MyHelper.AppIdsUpdater{
            override fun OnIdsAvalid(oaid: String?) {
                SpUtils.setDeviceOAID(oaid?:"")
            }

            override fun onError(error: String) {
                Log.i("getDeviceOAID", "onError: "+error)
            }
        })
        myHelper.getDeviceIds(context)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
@SuppressLint("MissingPermission")
fun getIMEI(): String {
    var imei = ""
    val tm = BaseApp.mContext!!.getSystemService((Context.TELEPHONY_SERVICE)) as TelephonyManager
    try {
        // 8.0 及以上不再读取设备号
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            imei = tm.deviceId
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return imei
}

/**
 * 获取当前版本号
 */
fun Any.getVersionName(context: Context): String {
    var version = ""
    try {
        val manager = context.packageManager
        val info = manager.getPackageInfo(context.packageName, 0)
        version = info.versionName
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // Adds the literal prefix "版本 V" to versionName, so "1.2.0" becomes "版本 V1.2.0". On failure
    // only the prefix is returned.
    return "版本 " + "V" + version
}

/**
 * 获取当前版本号
 */
fun Any.getPackageVersion(context: Context): String? {
    var version = ""
    try {
        val manager = context.packageManager
        val info = manager.getPackageInfo(context.packageName, 0)
        version = info.versionName
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return version
}

/**
 * 获取当前版本号
 */
fun Any.getVersionCode(context: Context): Long {
    var version: Long = 0
    try {
        val manager = context.packageManager
        val info = manager.getPackageInfo(context.packageName, 0)

        // From API 28, longVersionCode also carries versionCodeMajor in its upper 32 bits. A
        // result of 0 means the lookup failed.
        version = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            info.longVersionCode
        } else {
            info.versionCode.toLong()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return version
}

/**
 * 提供安装功能，安装apk文件
 */
fun installApk(context: Context, file: File?) {
    val intent = Intent()
    // NEW_TASK lets a non-Activity context start the installer.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.action = Intent.ACTION_VIEW
    // From Android 7 (N) a file:// URI may not leave the app: the file is shared through the
    // manifest's FileProvider with a read grant instead.
    val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The authority packageName + ".fileprovider" must match a FileProvider declared in the
        // manifest. file must be non-null here, or !! throws.
        FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file!!)
    } else {
        Uri.fromFile(file)
    }
    intent.setDataAndType(uri, "application/vnd.android.package-archive")
    context.startActivity(intent)
}

fun isInstall(context: Context, packageName: String): Boolean {
    //获取所有已安装程序的包信息
    val packageInfos = context.packageManager.getInstalledApplications(1)
    // Scans all installed apps with an exact, case-sensitive match on the package name.
    for (packageInfo in packageInfos) {
        if (packageInfo.packageName == packageName) return true
    }
    return false
}

fun getNetType(context: Context): Int {
    // Result codes are 0 for no connection or another transport and 1 for Wi-Fi; for mobile it is
    // getNetworkClass's 0, 2, 3 or 4 value. A connected LTE network gives 4.
    var netType = 0
    val connectivityManager = context
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = connectivityManager.activeNetworkInfo
    if (networkInfo == null || !networkInfo.isConnected) {
        return netType
    }
    val nType = networkInfo.type
    if (nType == ConnectivityManager.TYPE_WIFI) {
        netType = 1
    } else if (nType == ConnectivityManager.TYPE_MOBILE) {
        netType = getNetworkClass(networkInfo.subtype)
    }
    return netType
}

/**
 * 判断是否有网络连接
 *
 * @param context
 * @return
 */
fun isNetworkConnected(context: Context): Boolean {
    val mConnectivityManager = context
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val mNetworkInfo = mConnectivityManager.activeNetworkInfo
    return mNetworkInfo != null && mNetworkInfo.isConnected
}

/**
 * @描述 判断网络类型
 */
fun getNetworkClass(networkType: Int): Int {
    // Maps a TelephonyManager subtype to a class. GPRS, EDGE, CDMA, 1xRTT, iDEN and
    // NETWORK_TYPE_UNKNOWN give 2. UMTS, the EVDO types, the HSPA family and eHRPD give 3. LTE
    // gives 4, and any subtype not listed gives 0.
    when (networkType) {
        TelephonyManager.NETWORK_TYPE_UNKNOWN -> {
            return 2
        }
        TelephonyManager.NETWORK_TYPE_GPRS -> {
            return 2
        }
        TelephonyManager.NETWORK_TYPE_EDGE -> {
            return 2
        }
        TelephonyManager.NETWORK_TYPE_EHRPD -> {
            return 3
        }
        TelephonyManager.NETWORK_TYPE_EVDO_0 -> {
            return 3
        }
        TelephonyManager.NETWORK_TYPE_EVDO_A -> {
            return 3
        }
        TelephonyManager.NETWORK_TYPE_EVDO_B -> {
            return 3
        }
        TelephonyManager.NETWORK_TYPE_HSDPA -> {
            return 3
        }
        TelephonyManager.NETWORK_TYPE_HSPA -> {
            return 3
        }
        TelephonyManager.NETWORK_TYPE_HSUPA -> {
            return 3
        }
        TelephonyManager.NETWORK_TYPE_IDEN -> {
            return 2
        }
        TelephonyManager.NETWORK_TYPE_LTE -> {
            return 4
        }
        TelephonyManager.NETWORK_TYPE_UMTS -> {
            return 3
        }
        TelephonyManager.NETWORK_TYPE_CDMA -> {
            return 2
        }
        TelephonyManager.NETWORK_TYPE_1xRTT -> {
            return 2
        }
        else -> return 0
    }
}

fun show(context: Context, message: String?) {
    val toast = Toast.makeText(context, message, Toast.LENGTH_LONG)
    val metrics = getScreenDisplayMetrics(context)
    // The toast is anchored at the top and pushed down one fifth of the screen height, so it moves
    // 480 px on a 2400 px tall screen.
    toast.setGravity(Gravity.TOP, 0, metrics.heightPixels / 5)
    toast.show()
}

fun getScreenDisplayMetrics(context: Context): DisplayMetrics {
    val wm = context
        .getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val metrics = DisplayMetrics()
    val display = wm.defaultDisplay
    display.getMetrics(metrics)
    return metrics
}

/**
 * 打电话
 */
fun doPhone(context: Context, phone: String) {
    // ACTION_CALL dials without user confirmation, so the app needs CALL_PHONE permission. No
    // NEW_TASK flag is added, so the context should be an Activity.
    context.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone")))
}

/**
 * 发短信
 */
fun doSMS(context: Context, phone: String, content: String?) {
    var uri: Uri? = null
    // An empty phone leaves the URI null, so the SENDTO intent has no recipient. The body travels
    // in the sms_body extra.
    if (!TextUtils.isEmpty(phone)) {
        uri = Uri.parse("smsto:$phone")
    }
    val intent = Intent(Intent.ACTION_SENDTO, uri)
    intent.putExtra("sms_body", content)
    context.startActivity(intent)
}

/**
 * 手机号验证
 *
 * @param phonenumber String
 * @return boolean
 */
fun isPhoneNumber(phonenumber: String?): Boolean {
    /*
       * 电话号码验证
       */
    val pattern = Pattern.compile("^[1][3-9][0-9]{9}$") //验证手机号
    // Accepts exactly 11 digits: a leading 1, a second digit from 3 to 9, then nine more. A string
    // starting "12" or with 10 digits fails.
    val matcher = pattern.matcher(phonenumber)
    return matcher.matches()
}

fun openWeb(context: Context, url: String?) {
    var intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

fun isZte(): Boolean {
    // Looks for "zte" anywhere in Build.MODEL, ignoring case.
    return deviceName.lowercase(Locale.getDefault()).indexOf("zte") != -1
}
