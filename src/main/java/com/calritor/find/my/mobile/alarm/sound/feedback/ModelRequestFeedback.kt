package com.calritor.find.my.mobile.alarm.sound.feedback

data class ModelRequestFeedback(
    val package_name: String,
    val review: String,
    val ratings: String,
    val images: ArrayList<String>,
    val contact_information: String,
    val version_name: String,
    val version_code: String
)
