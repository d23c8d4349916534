/*
 * Creates Retrofit services for the update check, the sticker and font listing, and raw file
 * downloads. getEditApiInterface and getUpdateApiInterface each decode a base URL from a string
 * resource and pass it to createApiInterface. That method builds a fresh Retrofit and stores the
 * service in apiInterface before returning it, so each call yields a new service and the field
 * holds only the latest one.
 */
package com.calritor.find.my.mobile.alarm.sound.retrofit

import android.app.Activity
import com.calritor.find.my.mobile.alarm.sound.retrofit.model.ApiResponse
import com.calritor.find.my.mobile.alarm.sound.retrofit.model.ForceUpdateModel
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Deferred
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

class ApiManager {
    private lateinit var apiInterface: ApiInterface;
    var okHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .writeTimeout(50, TimeUnit.SECONDS)
        .callTimeout(50, TimeUnit.SECONDS)
        .build()

    private fun createApiInterface(baseUrl: String): ApiInterface {
        // Only the last client call counts, so requests use okHttpClient with its 10 and 50 second
        // timeouts and without the logging interceptor.
        apiInterface =  Retrofit
            .Builder()
            .baseUrl(baseUrl)
            .client(
                createOkHttpClient(createLoggingInterceptor())
            )
            .client(
                okHttpClient
            )
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .create()
                )
            ).addCallAdapterFactory(
                CoroutineCallAdapterFactory()  // <-- We hook in here with Coroutine based CallAdapter
            )
            .build().create(ApiInterface::class.java);
    return apiInterface;
    }

    private fun createLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor()
            .apply { level = HttpLoggingInterceptor.Level.BODY }
    }

    private fun createOkHttpClient(logging: HttpLoggingInterceptor): OkHttpClient =
        OkHttpClient
            .Builder()
            .addInterceptor(logging)
            .build()

    var loggingInterceptor = HttpLoggingInterceptor().setLevel(
        HttpLoggingInterceptor.Level.BODY
    )
    fun getEditApiInterface(mContext : Activity): ApiInterface {
        return createApiInterface(mContext.getEditBaseUrl())
    }

    fun getUpdateApiInterface(mContext : Activity): ApiInterface {
        return createApiInterface(mContext.getUpdateBaseUrl())
    }

    interface ApiInterface {

        /**
         * Sent as a URL-encoded form. The Double versionCode is written with its toString, so a
         * code of 12 goes out as 12.0.
         */
        @POST("ApkVersion")
        @FormUrlEncoded
        fun getForceUpdate(@Field("packageName") packageName: String, @Field("versionCode") versionCode: Double): Deferred<Response<ForceUpdateModel>>

        /**
         * Returns a plain Call, so the caller chooses execute or enqueue, unlike the Deferred that
         * getForceUpdate returns.
         */
        @GET("stickerFontImage")
        fun getStickerFonts(): Call<ApiResponse>

        @GET
        @Streaming
        fun downloadFile(@Url fileUrl: String?): Call<ResponseBody>
    }
}
