/*
 * Builds an ItemClickListener around the given Activity, callable statically from Java.
 */
package com.example.app.appcenter

import android.app.Activity

object AppCenterFactory {
    @JvmStatic
    fun createAppCenter(fContext: Activity): ItemClickListener {
        return ItemClickListener(fContext)
    }


}
