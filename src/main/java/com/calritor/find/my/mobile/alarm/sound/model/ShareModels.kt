package com.calritor.find.my.mobile.alarm.sound.model

/** An entry of the old ad server's ad list (Share.al_ad_data, Share.full_ad). */
class AdModel

/** A category of the old app-centre list (Share.al_app_center_data). */
class CategoryModel

/** An app of the old "more apps" list (Share.more_apps_data). */
class SubCatModel
