package com.calritor.find.my.mobile.alarm.sound.feedback

data class ModelResponseFeedback(
    val responseCode: Int?,
    val responseMessage: String?
)
