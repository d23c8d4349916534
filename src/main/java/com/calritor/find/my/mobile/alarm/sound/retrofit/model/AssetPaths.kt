/*
 * Groups the three Path objects found under fonts, overlay and sticker in the listing reply.
 */
package com.calritor.find.my.mobile.alarm.sound.retrofit.model

import com.google.gson.annotations.SerializedName

class AssetPaths(
    @SerializedName("fonts")
    var fonts: Path,
    @SerializedName("overlay")
    var overlay: Path,
    @SerializedName("sticker")
    var sticker: Path
)
