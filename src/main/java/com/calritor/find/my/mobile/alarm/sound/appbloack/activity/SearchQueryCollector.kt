/*
 * Copies the given text into the activity's search query and ignores the three integers; a null
 * text becomes "null".
 */
package com.calritor.find.my.mobile.alarm.sound.appbloack.activity

import kotlinx.coroutines.CoroutineScope

class SearchQueryCollector(private val activity: SelectAppActivity) {

    suspend fun create(scope: CoroutineScope, p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
      activity.searchQuery =  p0.toString()
    }

}
