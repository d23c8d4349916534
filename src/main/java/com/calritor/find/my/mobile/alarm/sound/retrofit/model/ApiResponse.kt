/*
 * Top-level Gson shape of the sticker and font listing reply, whose data holds a ResponseWrapper.
 */
package com.calritor.find.my.mobile.alarm.sound.retrofit.model

import com.google.gson.annotations.SerializedName

class ApiResponse (
    @SerializedName("response_code")
    var responseCode: String,
    @SerializedName("response_message")
    var responseMessage: String,
    @SerializedName("data")
    var data: ResponseWrapper)
