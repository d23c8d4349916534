/*
 * Builds the Retrofit service that posts user feedback as a multipart form, with coroutine
 * Deferred results and replies parsed by Gson. createService takes the Retrofit from
 * createRetrofit, swaps in a base URL decoded from a string resource, and creates the ApiInterface
 * proxy. createRetrofit adds a logging interceptor to the companion's shared okHttpClient, so the
 * timeouts set there carry over to every service built here.
 */
package com.calritor.find.my.mobile.alarm.sound.retrofit

import android.content.Context
import com.calritor.find.my.mobile.alarm.sound.feedback.ModelResponseFeedback
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

class ApiClient {

    /**
     * The service at the base URL of the string resource base_url_edit.
     */
    fun createService(context: Context): ApiInterface =
        createRetrofit().newBuilder().baseUrl(context.getEditBaseUrl()).build().create(ApiInterface::class.java)

    interface ApiInterface {
        // Each RequestBody becomes a named form part, while images arrive as ready-built parts
        // that carry their own headers; an empty images list adds no image parts.
        @Multipart
        @POST("feedback")
        fun sendFeedback(
            @Part("package_name") packageName: RequestBody,
            @Part("review") review: RequestBody,
            @Part("ratings") ratings: RequestBody,
            @Part images: List<MultipartBody.Part>,
            @Part("contact_information") contactInformation: RequestBody,
            @Part("version_name") versionName: RequestBody,
            @Part("version_code") versionCode: RequestBody
        ): Deferred<Response<ModelResponseFeedback>>
    }

    companion object {

        private val baseUrl: String = "https://app.example/api/"

        /**
         * Shared base client: a connect or read stall fails after 10 seconds, while a write and
         * the whole call get 50 seconds. Since it is a var, replacing it changes the timeouts of
         * later createRetrofit calls.
         */
        var okHttpClient =
            OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(50, TimeUnit.SECONDS)
                .callTimeout(50, TimeUnit.SECONDS)
                .build()

        fun createRetrofit(): Retrofit {

            // BODY level logs the headers and full request and response bodies of each call.
            val logging =
                HttpLoggingInterceptor() // <-- this is what make interceptor
                    .apply { level = HttpLoggingInterceptor.Level.BODY }

            val client =
                okHttpClient
                    .newBuilder()     // <-- this is where it is used
                    .addInterceptor(logging)
                    .build()

            // Retrofit.Builder keeps only the last client passed in, so requests go through
            // client, which has the shared timeouts plus body logging. The base URL set here is
            // replaced again in createService.
            return Retrofit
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
                .client(
                    client  // <-- Here we just hook in our alterted OkHttp Client, which holds detailed logging interceptor.
                )
                .build()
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


    }

}
