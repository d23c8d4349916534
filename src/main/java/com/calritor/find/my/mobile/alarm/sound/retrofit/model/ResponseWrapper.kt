/*
 * Carries the AssetPaths found under response_data inside ApiResponse.data.
 */
package com.calritor.find.my.mobile.alarm.sound.retrofit.model

import com.google.gson.annotations.SerializedName

class ResponseWrapper (
    @SerializedName("response_data")
    var responseData: AssetPaths
)
