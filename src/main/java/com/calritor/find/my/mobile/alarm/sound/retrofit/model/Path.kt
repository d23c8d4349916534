/*
 * Wraps the single path string of one asset group in the reply.
 */
package com.calritor.find.my.mobile.alarm.sound.retrofit.model

import com.google.gson.annotations.SerializedName

data class Path(

    @SerializedName("path")
    var path: String
)
