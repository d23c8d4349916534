package com.calritor.find.my.mobile.alarm.sound.retrofit

import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Every member lives in the companion object, so callers use ApiClient.createRetrofit() without an
 * instance.
 */
class ApiClient {

    companion object {

        private val baseUrl: String = "https://app.example/api/"

        /**
         * Built once, when the companion is first used, and shared by every caller.
         */
        var okHttpClient =
            OkHttpClient.Builder()
                .h(10, TimeUnit.SECONDS)
                .k(10, TimeUnit.SECONDS)
                .m0(50, TimeUnit.SECONDS)
                .W0(50, TimeUnit.SECONDS)
                .f()

        /**
         * Each call builds a new logging interceptor, client and Retrofit, so hold on to the
         * result instead of calling this per request.
         */
        fun createRetrofit(): Retrofit {

            val logging =
                HttpLoggingInterceptor() // <-- this is what make interceptor
                    .apply { e(HttpLoggingInterceptor.Level.BODY) }

            val client =
                OkHttpClient
                    .Builder()     // <-- this is where it is used
                    .c(logging)
                    .f()

            // The Retrofit builder keeps only the last client passed, so requests go through the
            // final `client` below.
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
                            .e()
                    )
                ).addCallAdapterFactory(
                    CoroutineCallAdapterFactory()  // <-- We hook in here with Coroutine based CallAdapter
                )
                .client(
                    client  // <-- Here we just hook in our alterted OkHttp Client, which holds detailed logging interceptor.
                )
                .f()
        }

        private fun createLoggingInterceptor(): HttpLoggingInterceptor {
            return HttpLoggingInterceptor()
                .apply { e(HttpLoggingInterceptor.Level.BODY) }
        }


        private fun createOkHttpClient(logging: HttpLoggingInterceptor): OkHttpClient =
            OkHttpClient
                .Builder()
                .c(logging)
                .f()


    }

}
