/*
 * Creates, once per process, the Retrofit service for Api over an OkHttp client with one
 * interceptor. The interceptor runs for each request: it may send the request to the server named
 * in the app.server property, then it adds the stored user's token header. Both steps therefore
 * apply to every Api call.
 */
package com.melrodor.base.http

import com.melrodor.base.Api
import com.melrodor.base.utils.SpUtils
import io.reactivex.schedulers.Schedulers
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the one Api of the app. Every request carries the signed-in user's token; when the
 * system property "app.server" names a server (e.g. http://127.0.0.1:8080/), every request, the
 * base URL's and the absolute URLs alike, goes to that server with its path and query kept.
 */
class RetrofitManager private constructor() {

    val apiService: Api

    init {
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val request = chain.request()
                val server = System.getProperty("app.server")?.let { HttpUrl.get(it) }
                val url = if (server == null) request.url()
                else request.url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build()
                // Any error while reading the user yields no token, and no header is added for a
                // null or empty token.
                val token = runCatching { SpUtils.getUser()?.token }.getOrNull()
                val builder = request.newBuilder().url(url)
                if (!token.isNullOrEmpty()) builder.header("token", token)
                chain.proceed(builder.build())
            }
            .build()
        // Calls returned by Api subscribe on the io scheduler, and relative paths resolve against
        // BASE_URL.
        apiService = Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
            .create(Api::class.java)
    }

    companion object {
        const val BASE_URL = "https://api.mapapp.example/"

        @Volatile
        private var instance: RetrofitManager? = null

        @JvmStatic
        fun getInstance(): RetrofitManager? {
            if (instance == null) {
                synchronized(RetrofitManager::class.java) {
                    if (instance == null) instance = RetrofitManager()
                }
            }
            return instance
        }
    }
}
