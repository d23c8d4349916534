/*
 * Gson model for the update check reply, holding status, message, an update flag, an ad-enable
 * flag and a list of game ads, each with its own images.
 */
package com.calritor.find.my.mobile.alarm.sound.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
class ForceUpdateModel {
    @Expose
    @SerializedName("status")
    var status: Boolean? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("is_need_to_update")
    var isNeedToUpdate: Boolean? = null

    @Expose
    @SerializedName("games_ads")
    var gamesAds: List<GamesAd>? = null

    @Expose
    @SerializedName("start_io_ads_enable")
    var startIoAdsEnable: Boolean? = null

    inner class GamesAd {
        @Expose
        @SerializedName("id")
        var adId: Int? = null

        @Expose
        @SerializedName("name")
        var name: String? = null

        @Expose
        @SerializedName("link")
        var link: String? = null

        @Expose
        @SerializedName("games_image")
        var gamesImages: ArrayList<GamesImage>? = null

    }

    inner class GamesImage {
        @Expose
        @SerializedName("id")
        var imageId: Int? = null

        @Expose
        @SerializedName("games_ads_id")
        var gamesAdsId: Int? = null

        @Expose
        @SerializedName("image")
        var imageUrl: String? = null

    }
}
