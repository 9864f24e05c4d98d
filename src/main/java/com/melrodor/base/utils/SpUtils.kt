/*
 * Keeps app settings in one private SharedPreferences file and holds the logged-in user in a
 * shared LiveData. init must run before any other member, since sp is lateinit and access before
 * it throws. Setters write through edit().apply(), which updates the in-memory map at once and
 * persists in the background. Getters fall back to fixed defaults when a key is absent. User
 * changes go to userLive through postValue, so observers get them on the main thread.
 */
package com.melrodor.base.utils

import com.google.gson.Gson

import android.content.Context
import android.content.SharedPreferences

import com.baidu.mapapi.model.LatLng
import com.melrodor.base.bean.UserBean

import androidx.lifecycle.MutableLiveData

object SpUtils {
    val TAG = "SpUtils"
    lateinit var sp: SharedPreferences
    /**
     * Only held in memory, so it resets to true whenever the process starts.
     */
    var isAudit = true  //是否审核

    /**
     * Fed by getUser (non-null results only) and by setUser (including null on logout), so
     * observers can see null after logout.
     */
    var userLive = MutableLiveData<UserBean>()

    fun init(ctx: Context) {
        sp = ctx.getSharedPreferences("wb_app", Context.MODE_PRIVATE)
    }

    /**
     * 获取用户
     */
    fun getUser(): UserBean? {

        // When no user has been saved, the default "" is parsed.
        var user = GsonUtil.GsonToBean(sp.getString("userInfo", ""), UserBean::class.java)

        LogUtil.d(TAG, "user" + sp.getString("userInfo", ""))
        if (user != null) {
            userLive.postValue(user)
        } else {
            LogUtil.d(TAG, "user" + userLive.value)
        }
        // The stored user is returned at once; userLive is only told later, as postValue is async.
        return user
    }

    /**
     * 设置用户
     */
    fun setUser(value: UserBean?) {
        if (value != null) {
            sp.edit().run {
                putString("userInfo", GsonUtil.GsonString(value))
                apply()
            }
        } else {
            sp.edit().run {
                remove("userInfo")
                apply()
            }
        }
        // Posts even when value is null, which is how logout reaches observers.
        userLive.postValue(value)
    }

    /**
     * 退出登录
     */
    fun logout() {
        // Removes the stored user and posts null to userLive.
        setUser(null)
    }

    fun isFirst(): Boolean {  //是否第一次
        // Defaults to false when never set.
        return sp.getBoolean("isFirst", false)
    }

    fun isFirst(first: Boolean) {
        sp.edit().run {
            putBoolean("isFirst", first)
            apply()
        }
    }

    fun isFirstGuide(): Boolean { //是否显示过引导
        // Defaults to true when never set, unlike isFirst.
        return sp.getBoolean("isFirstGuide", true)
    }

    fun isFirstGuide(firstGuide: Boolean) {
        sp.edit().run {
            putBoolean("isFirstGuide", firstGuide)
            apply()
        }
    }



    /**
     * 设置当前展示的经纬度
     */
    fun setMyPosition(myPosition: LatLng?) {
        if (myPosition!=null){
            sp.edit().run {
                // Stored with Gson directly rather than GsonUtil, so getMyPosition must read it with
                // the same mapper.
                putString("user_location", Gson().toJson(myPosition))
                apply()
            }
        }else{
            sp.edit().run {
                remove("user_location")
                apply()
            }
        }

    }

    /**
     * 获取当前展示的经纬度
     */
    fun getMyPosition(): LatLng? {
        // If the key is absent, the "" default makes Gson return null, matching the null case that
        // setMyPosition stores by removal.
        return Gson().fromJson(sp.getString("user_location", ""), LatLng::class.java)
    }


    fun setServiceOnline(str: String) {
        sp.edit().run {
            putString("serviceOnline",str)
            apply()
        }
    }

    fun getServiceOnline(): String{
        // getString is nullable from Kotlin, so the elvis turns a null into "".
        return sp.getString("serviceOnline","") ?: ""
    }

    /**
     * 获取设备OAID
     */
    fun getDeviceOAID(): String {
        return sp.getString("oaid", "") ?: ""
    }

    /**
     * 设置设备OAID
     */
    fun setDeviceOAID(str: String) {
        sp.edit().run {
            putString("oaid",str)
            apply()
        }
    }


    /**
     * 获取用户设置的高清像素
     */
    fun isShowHdPixels(): Boolean {
        return sp.getBoolean("showHdPixels", true)
    }

    /**
     * 设置用户设置高清像素
     */
    fun isShowHdPixels(showHdPixels: Boolean) {
        sp.edit().run {
            putBoolean("showHdPixels", showHdPixels)
            apply()
        }
    }



    /**
     * 设置百度地图配置文件版本
     */
    fun setBDConfigVersion(bdConfig: Int) {
        sp.edit().run {
            putInt("bdConfig",bdConfig)
            apply()
        }
    }
    /**
     * 获取百度地图配置文件版本
     */
    fun getBDConfigVersion(): Int {
        // Returns 0 when no version has been saved.
        return sp.getInt("bdConfig",0)
    }

    /**
     * 百度地图配置文件是否下载完成
     */
    fun setBDDownloadStatus(bdConfig: Boolean) {
        sp.edit().run {
            putBoolean("bdDownStatus",bdConfig)
            apply()
        }
    }

    /**
     * 获取百度地图配置文件是否下载完成
     */
    fun getBDDownloadStatus(): Boolean {
        return sp.getBoolean("bdDownStatus",false)
    }


    /**
     * 全景图配置文件
     */
    fun setPanoConfig(panoStr: String) {
        sp.edit().run {
            putString("panoConfig",panoStr)
            apply()
        }

    }

    /**
     * 获取全景图配置文件
     */
    fun getPanoConfig(): String  {
        return sp.getString("panoConfig","") ?: ""
    }

}
