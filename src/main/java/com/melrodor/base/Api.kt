/*
 * Declares the Retrofit service for the app's backend. Each method maps one HTTP call to an RxJava
 * Observable that emits the raw ResponseBody, and callers parse it themselves. The call is sent
 * only when the Observable is subscribed. Methods taking @Url get their address from the caller,
 * so one signature can reach different paths or hosts. The other methods resolve their fixed path
 * against the Retrofit base URL.
 */
package com.melrodor.base

import java.util.HashMap

import okhttp3.ResponseBody

import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

interface Api {
    @GET
    fun getTestData(@Url url: String): Observable<ResponseBody>

    /**
     * This path starts with a slash, unlike the other fixed paths, so Retrofit resolves it from
     * the host root and drops any path segment of the base URL.
     */
    @FormUrlEncoded
    @POST("/v1/user/login")
    fun loginWithWeChat(@Field("code")code: String,@Field("sign") sign: String): Observable<ResponseBody>

    @POST("v1/scenic/app/android/config")
    fun queryPanoConfig(): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("v1/scenic/streetview/version/config")
    fun queryBaiduConfig(@Field("BDVersion")BDVersion:Int): Observable<ResponseBody>

    @POST("v1/product/info/")
    fun getExamineStatus(): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("v1/wechat/pay/status/")
    fun queryWechatPayStatus(@Field("prepayId")prepayId: String,@Field("tradeNo") tradeNo: String): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("v1/wechat/pay/prepay/")
    fun wechatPay(@Field("goodId")goodId: String): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("v1/ali/pay/prepay/")
    fun aliPay(@Field("goodId")goodId: String): Observable<ResponseBody>


    @GET
    @Streaming
    fun downloadBaiduFile(@Url fileUrl: String): Observable<ResponseBody>

    @POST("v1/user/info")
    fun getUserInfo():Observable<ResponseBody>

    @POST("v1/scenic/map3/recommended/categories")
    fun getHomeTags():Observable<ResponseBody>

    @FormUrlEncoded
    @POST("v1/scenic/category/streetview")
    fun getPanoramaListData(@Field("pageIdx")pageIdx:Int,@Field("categoryId") categoryId: Int):Observable<ResponseBody>

    /**
     * Shares its Kotlin name with the next method, so the argument list alone picks the endpoint.
     * With no argument it calls the "all" path; with themeId it calls the classification path.
     */
    @POST("v1/scenic/live/all")
    fun getLiveCategory():Observable<ResponseBody>

    @FormUrlEncoded
    @POST("v1/scenic/live/classification")
    fun getLiveCategory(@Field("themeId") themeId: Int):Observable<ResponseBody>

    @POST("v1/scenic/live/theme")
    fun getLiveTheme():Observable<ResponseBody>

    @FormUrlEncoded
    @POST("v1/scenic/qjk/provinces")
    fun getFamousData(@Field("pageIdx")pageIdx: Int,@Field("foreign") foreign: Int):Observable<ResponseBody>

    @FormUrlEncoded
    @POST("v1/scenic/qjk/panoramas")
    fun getRegionData(@Field("pageIdx")pageIdx: Int,@Field("provinceId") provinceId: Int):Observable<ResponseBody>

    @FormUrlEncoded
    @POST("v1/scenic/panoramas")
    fun getSquarePanoramas(@Field("pageIdx")pageIdx:Int):Observable<ResponseBody>

    @FormUrlEncoded
    @POST("v1/scenic/qyxs/panoramas")
    fun getHdPixels(@Field("pageIdx")pageIdx:Int):Observable<ResponseBody>

    @FormUrlEncoded
    @POST("v1/scenic/720/panoramas")
    fun getFlatPanoramas(@Field("pageIdx")pageIdx:Int):Observable<ResponseBody>

    @FormUrlEncoded
    @POST("v1/scenic/streetview/categories")
    fun getAllPanoramaData(@Field("pageIdx")pageIdx: Int):Observable<ResponseBody>

    @POST("v1/scenic/hometown/streetview")
    fun getHometownStreetview():Observable<ResponseBody>


    //***************** 搜索 *********************/
    @POST("v1/scenic/streetview")
    fun getSearchGlobalData(): Observable<ResponseBody>

    @FormUrlEncoded
    @POST
    fun getSearchData(@Url url: String, @Field("keyword") keyword: String): Observable<ResponseBody>

    /**
     * Coordinates are sent as text exactly as the caller formats them.
     */
    @FormUrlEncoded
    @POST
    fun getSearchDataId(@Url url: String, @Field("longitude") longitude: String,@Field("latitude") latitude: String,@Field("crs")crs: String): Observable<ResponseBody>

    @FormUrlEncoded
    @POST
    fun getStreetviewPanoId(@Url url: String, @Field("panoId") panoId: String): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("v2/good/virtual/")
    fun getMemberPackage(@Field("category")category: Int):Observable<ResponseBody>

    @POST("v2/user/vip/expire/")
    fun getUserVIPInfo():Observable<ResponseBody>

    @FormUrlEncoded
    @POST("v1/balance/order/all")
    fun getUserVipPurchaseInfo(@Field("userId")userId:String):Observable<ResponseBody>

    /**
     * Each map entry becomes one form field, with its value turned into a string. Retrofit rejects
     * a null key or value at call time.
     */
    @FormUrlEncoded
    @POST
    fun reportInfo(@Url url: String, @FieldMap reportParams:HashMap<String, Any>):Observable<ResponseBody>
}
