/*
 * Exposes a process-wide singleton whose methods each forward to the Retrofit Api service and hand
 * back the resulting Observable of raw ResponseBody for a BaseObserver-style subscriber to parse.
 * The Api instance is taken from RetrofitManager once, when the companion object initialises, and
 * is shared by every call. Most methods pass their arguments through unchanged, while a few supply
 * fixed values such as a package id of 0 or fixed endpoint URLs. reportInfo differs from the
 * others because it first assembles a map of device, user and app fields and logs it before
 * sending.
 */
package com.melrodor.base.http

import com.melrodor.base.Api
import com.melrodor.base.BaseApp
import com.melrodor.base.utils.LogUtil
import com.melrodor.base.utils.SpUtils
import com.melrodor.base.utils.getAndroidID
import com.melrodor.base.utils.getChannel
import com.melrodor.base.utils.getDeviceLanguage
import com.melrodor.base.utils.getDeviceMacAddress
import com.melrodor.base.utils.getDeviceModel
import com.melrodor.base.utils.getDeviceOSVersion
import com.melrodor.base.utils.getIMEI
import com.melrodor.base.utils.getPackageVersion
import com.melrodor.base.utils.getUserAgent
import okhttp3.ResponseBody
import com.melrodor.base.utils.EncryptToolUtils
import io.reactivex.Observable

class BaseRequest {

    companion object{


        @JvmStatic
        private var instance: BaseRequest? = null
        const val TAG = "BaseRequest"
        @JvmStatic
        private val api: Api
        /**
         * This runs on first access to the companion, so RetrofitManager must be able to build its
         * service by then, or the !! throws and the class fails to initialise.
         */
        init {
            api = RetrofitManager.getInstance()!!.apiService
        }

        /**
         * The outer null check skips the lock once an instance exists, and the inner check stops
         * two threads that both passed the first check from creating two instances.
         */
        fun getInstance(): BaseRequest {
            if (instance == null) {
                synchronized(BaseRequest::class.java) {
                    if (instance == null) {
                        instance = BaseRequest()
                    }
                }
            }
            return instance!!
        }


    }

    /**
     * Like every method here, this returns the Api observable as is, with no scheduler applied, so
     * callers choose subscribeOn and observeOn themselves.
     */
    fun chooseAlipayPay(goodsId: String): Observable<ResponseBody>  {
        return api.aliPay(goodsId)
    }

    fun chooseWechatPay(goodsId: String): Observable<ResponseBody>   {
        return api.wechatPay(goodsId)
    }


    fun downloadBaiduFile(url: String): Observable<ResponseBody>   {
        return api.downloadBaiduFile(url)
    }

    fun getAllPanoramaData(page: Int): Observable<ResponseBody>   {
        return api.getAllPanoramaData(page)
    }

    fun getExamineStatus(): Observable<ResponseBody>   {
        return api.getExamineStatus()
    }

    fun getFamousData(page: Int, foreign: Int): Observable<ResponseBody>   {
        return api.getFamousData(page, foreign)
    }

    fun getFlatPanoramas(page: Int): Observable<ResponseBody>   {
        return api.getFlatPanoramas(page)
    }

    fun getHdPixels(page: Int): Observable<ResponseBody>   {
        return api.getHdPixels(page)
    }

    fun getHomeTags(): Observable<ResponseBody>   {
        return api.getHomeTags()
    }

    fun getHometownView(): Observable<ResponseBody>   {
        return api.getHometownStreetview()
    }

    /**
     * The caller's url is sent through the same Api method that getTestData uses with its fixed
     * address.
     */
    fun getHtmlUrl(url: String): Observable<ResponseBody>   {
        return api.getTestData(url)
    }


    fun getLiveCategory(): Observable<ResponseBody>   {
        return api.getLiveCategory()
    }

    fun getLiveCategory(id: Int): Observable<ResponseBody>   {
        return api.getLiveCategory(id)
    }

    fun getLiveTheme(): Observable<ResponseBody>   {
        return api.getLiveTheme()
    }

    /**
     * The package query always sends 0 as its argument.
     */
    fun getMemberPackage(): Observable<ResponseBody>   {
        return api.getMemberPackage(0)
    }

    fun getPanoramaListData(page: Int, categoryId: Int): Observable<ResponseBody>   {
        return api.getPanoramaListData(page, categoryId)
    }

    fun getRegionData(page: Int, provinceId: Int): Observable<ResponseBody>   {
        return api.getRegionData(page, provinceId)
    }

    fun getSearchData(url: String, keyword: String): Observable<ResponseBody>   {
        return api.getSearchData(url, keyword)
    }

    fun getSearchDataId(url: String, longitude: String, latitude: String, crs: String): Observable<ResponseBody>   {
        return api.getSearchDataId(url, longitude, latitude, crs)
    }

    fun getSearchGlobalData(): Observable<ResponseBody>   {
        return api.getSearchGlobalData()
    }

    fun getSquarePanoramas(page: Int): Observable<ResponseBody>   {
        return api.getSquarePanoramas(page)
    }

    fun getStreetviewPanoId( panoId: String): Observable<ResponseBody>   {
        // A fixed endpoint string goes in as the first argument, and the caller's panoId is the
        // second.
        return api.getStreetviewPanoId("http://map.panoapp.example/panorama/timeline/baidu", panoId)
    }

    fun getTestData(): Observable<ResponseBody>   {
        // The request target is fixed, so this takes no parameters.
        return api.getTestData("http://api.boxservice.example/v1/box/box?boxId=3")
    }

    fun getUserInfo(): Observable<ResponseBody>   {
        return api.getUserInfo()
    }

    fun getUserVIPInfo( userId: String): Observable<ResponseBody>  {
        return api.getUserVIPInfo()
    }

    fun getUserVipPurchaseInfo( userId: String): Observable<ResponseBody>   {
        return api.getUserVipPurchaseInfo(userId)
    }

    fun loginWX( code: String, sign: String): Observable<ResponseBody>   {
        return api.loginWithWeChat(code, sign)
    }

    fun queryBaiduConfig(id: Int): Observable<ResponseBody>   {
        return api.queryBaiduConfig(id)
    }

    fun queryPanoConfig(): Observable<ResponseBody>  {
        return api.queryPanoConfig()
    }

    fun queryWechatPayStatus( prepayId: String, tradeNo: String): Observable<ResponseBody>   {
        return api.queryWechatPayStatus(prepayId, tradeNo)
    }


    /**
     * The map mixes device identifiers, an event name, a timestamp and user and app fields, and
     * all of it is built at call time on the calling thread.
     */
    fun reportInfo(eventStr: String): Observable<ResponseBody> {
        val map = HashMap<String, Any>()
        try {
            map["IMEI"] = getIMEI()
            // The hash is taken over the string form of whatever getIMEI stored under IMEI.
            map["IMEI_MD5"] = EncryptToolUtils.signByMd5(map.get("IMEI").toString())
            map["ANDROIDID"] = getAndroidID()
            map["OAID"] = SpUtils.getDeviceOAID()
            map["MAC"] = getDeviceMacAddress()
            // Colons are removed and letters upper-cased before EncryptToolUtils.signByMd5, so "aa:bb:cc:dd:ee:ff" is
            // passed as "AABBCCDDEEFF".
            map["MAC_MD5"] = EncryptToolUtils.signByMd5(map.get("MAC")
                .toString().replace(":", "").uppercase())
            // OS is always sent as the number 0.
            map["OS"] = 0
            map["UA"] = getUserAgent()
            map["GEO"] = ""
            map["event"] = eventStr
            // TS is epoch milliseconds taken when the map is built, not when the request is sent.
            map["TS"] = System.currentTimeMillis()
            map["MODEL"] = this.getDeviceModel()
            map["SL"] = getDeviceLanguage()
            //自定义
            map["isLogin"] = SpUtils.getUser() != null
            map["userId"] = if(SpUtils.getUser() != null) SpUtils.getUser()?.userId.toString() else ""
            map["registerTime"] = if(SpUtils.getUser() != null) SpUtils.getUser()?.createTime.toString() else ""
            // BaseApp.mContext!! throws if the context is unset, and the catch below then stops
            // filling the map.
            map["packageName"] = BaseApp.mContext!!.packageName
            map["osVersion"] = this.getDeviceOSVersion()
            val versionName = this.getPackageVersion(BaseApp.mContext!!)
            // A null versionName or channel becomes an empty string, so the map holds no null
            // values for these keys.
            map["packageVersion"] = if (versionName==null) "" else versionName
            val channel = this.getChannel(BaseApp.mContext!!)
            map["channel"] = if (channel==null) "" else channel
            // Every entry is logged at error level as key====value.
            for (entry in map.entries) {
                LogUtil.e("-----reportInfo-----", entry.key + "====" + entry.value)
            }
        } catch (e: Exception) {
            // Because the exception is swallowed, entries added before the failure stay in the map
            // and the request below still goes out with that partial map.
            e.printStackTrace()
        }
        // The map is sent with the event to a fixed reporting address, and the observable is
        // returned unsubscribed like the others.
        return api.reportInfo("http://track.panoapp.example/v1/conversion/event/reporting",map)
    }



}
