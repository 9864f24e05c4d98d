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
import r9.h_2
import ud.k_2

/**
 * Thin wrapper over Api. Each method returns the observable unsubscribed, so threading and
 * subscription are left to the caller.
 */
class BaseRequest {

    companion object{


        @JvmStatic
        private var instance: BaseRequest? = null
        const val TAG = "BaseRequest"
        @JvmStatic
        private val api: Api
        /**
         * The api is taken once, when the companion is first used, so RetrofitManager must be able
         * to build it by then.
         */
        init {
            api = RetrofitManager.getInstance()!!.apiService
        }

        fun getInstance(): BaseRequest {
            if (instance == null) {
                synchronized(BaseRequest::class.java) {
                    // Checked again inside the lock so that two threads passing the first check
                    // create only one instance.
                    if (instance == null) {
                        instance = BaseRequest()
                    }
                }
            }
            return instance!!
        }


    }

    fun chooseAlipayPay(goodsId: String): k_2<ResponseBody>  {
        return api.aliPay(goodsId)
    }

    fun chooseWechatPay(goodsId: String): k_2<ResponseBody>   {
        return api.wechatPay(goodsId)
    }


    fun downloadBaiduFile(url: String): k_2<ResponseBody>   {
        return api.downloadBaiduFile(url)
    }

    fun getAllPanoramaData(page: Int): k_2<ResponseBody>   {
        return api.getAllPanoramaData(page)
    }

    fun getExamineStatus(): k_2<ResponseBody>   {
        return api.getExamineStatus()
    }

    fun getFamousData(page: Int, pageSize: Int): k_2<ResponseBody>   {
        return api.getFamousData(page, pageSize)
    }

    fun getFlatPanoramas(page: Int): k_2<ResponseBody>   {
        return api.getFlatPanoramas(page)
    }

    fun getHdPixels(type: Int): k_2<ResponseBody>   {
        return api.getHdPixels(type)
    }

    fun getHomeTags(): k_2<ResponseBody>   {
        return api.getHomeTags()
    }

    fun getHometownView(): k_2<ResponseBody>   {
        return api.getHometownStreetview()
    }

    fun getHtmlUrl(url: String): k_2<ResponseBody>   {
        return api.getTestData(url)
    }


    fun getLiveCategory(): k_2<ResponseBody>   {
        return api.getLiveCategory()
    }

    fun getLiveCategory(id: Int): k_2<ResponseBody>   {
        return api.getLiveCategory(id)
    }

    fun getLiveTheme(): k_2<ResponseBody>   {
        return api.getLiveTheme()
    }

    fun getMemberPackage(): k_2<ResponseBody>   {
        // Always requests package type 0.
        return api.getMemberPackage(0)
    }

    fun getPanoramaListData(pcode: Int, pageSize: Int): k_2<ResponseBody>   {
        return api.getPanoramaListData(pcode, pageSize)
    }

    fun getRegionData(pcode: Int, psize: Int): k_2<ResponseBody>   {
        return api.getRegionData(pcode, psize)
    }

    fun getSearchData(url: String, keyword: String): k_2<ResponseBody>   {
        return api.getSearchData(url, keyword)
    }

    fun getSearchDataId(url: String, longitude: String, latitude: String, crs: String): k_2<ResponseBody>   {
        return api.getSearchDataId(url, longitude, latitude, crs)
    }

    fun getSearchGlobalData(): k_2<ResponseBody>   {
        return api.getSearchGlobalData()
    }

    fun getSquarePanoramas(page: Int): k_2<ResponseBody>   {
        return api.getSquarePanoramas(page)
    }

    fun getStreetviewPanoId( panoId: String): k_2<ResponseBody>   {
        // A complete URL is passed here, so this request does not depend on the base address used
        // by the other calls.
        return api.getStreetviewPanoId("http://map.panoapp.example/panorama/timeline/baidu", panoId)
    }

    fun getTestData(): k_2<ResponseBody>   {
        // A complete URL with a fixed boxId of 3.
        return api.getTestData("http://api.boxservice.example/v1/box/box?boxId=3")
    }

    fun getUserInfo(): k_2<ResponseBody>   {
        return api.getUserInfo()
    }

    fun getUserVIPInfo( userId: String): k_2<ResponseBody>  {
        return api.getUserVIPInfo()
    }

    fun getUserVipPurchaseInfo( userId: String): k_2<ResponseBody>   {
        return api.getUserVipPurchaseInfo(userId)
    }

    fun loginWX( code: String, sign: String): k_2<ResponseBody>   {
        return api.loginWithWeChat(code, sign)
    }

    fun queryBaiduConfig(id: Int): k_2<ResponseBody>   {
        return api.queryBaiduConfig(id)
    }

    fun queryPanoConfig(): k_2<ResponseBody>  {
        return api.queryPanoConfig()
    }

    fun queryWechatPayStatus( prepayId: String, tradeNo: String): k_2<ResponseBody>   {
        return api.queryWechatPayStatus(prepayId, tradeNo)
    }


    fun reportInfo(eventStr: String): k_2<ResponseBody> {
        // Values mix types: strings, an Int for OS, a Long for TS and a Boolean for isLogin.
        val map = HashMap<String, Any>()
        // Any exception while collecting is only printed, and the report is still sent with the
        // entries added so far. For example, if getDeviceMacAddress throws, only IMEI, IMEI_MD5,
        // ANDROIDID and OAID are present.
        try {
            map["IMEI"] = getIMEI()
            val IMEI_MD5: String = h_2.e(map.get("IMEI").toString())
            map["IMEI_MD5"] = IMEI_MD5
            val ANDROIDID: String = getAndroidID()
            map["ANDROIDID"] = ANDROIDID
            val OAID: String = SpUtils.deviceOAID
            map["OAID"] = OAID
            val MAC: String = getDeviceMacAddress()
            map["MAC"] = MAC
            // Colons are removed and letters upper-cased before h_2.e, so "aa:bb:cc:dd:ee:ff" is
            // passed as "AABBCCDDEEFF".
            val MAC_MD5: String = h_2.e(map.get("MAC")
                .toString().replace(":", "").uppercase())
            map["MAC_MD5"] = MAC_MD5
            // OS is always 0, and GEO is always empty.
            map["OS"] = 0
            val UA: String = getUserAgent()
            map["UA"] = UA
            val GEO=""
            map["GEO"] = GEO
            map["event"] = eventStr
            val time = System.currentTimeMillis()
            map["TS"] = time
            val MODEL: String = this.getDeviceModel()
            map["MODEL"] = MODEL
            val SL: String = getDeviceLanguage()
            map["SL"] = SL
            //自定义
            val isLogin = SpUtils.user != null
            map["isLogin"] = isLogin
            // A logged-out user is sent with isLogin false and with userId and registerTime as
            // empty strings.
            val userId: String = if(SpUtils.user != null) SpUtils.user?.userId.toString() else ""
            map["userId"] = userId
            val registerTime = if(SpUtils.user != null) SpUtils.user?.createTime.toString() else ""
            map["registerTime"] = registerTime
            val packageName = BaseApp.mContext!!.packageName
            map["packageName"] = packageName
            val osVersion = this.getDeviceOSVersion()
            map["osVersion"] = osVersion
            val versionName = this.getPackageVersion(BaseApp.mContext!!)
            // A null version name or channel is sent as an empty string, so both keys are always
            // present.
            map["packageVersion"] = if (versionName==null) "" else versionName
            val channel = this.getChannel(BaseApp.mContext!!)
            map["channel"] = if (channel==null) "" else channel
            // Every collected field, including device identifiers, is written to the error log.
            for (entry in map.entries) {
                LogUtil.e("-----reportInfo-----", entry.key + "====" + entry.value)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The report goes to a complete URL rather than the base address, whether or not
        // collection above failed.
        return api.reportInfo("http://track.panoapp.example/v1/conversion/event/reporting",map)
    }



}
