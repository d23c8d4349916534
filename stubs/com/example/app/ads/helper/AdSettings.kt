// Stand-in for the maker's ad helper library: settings of its full-screen ad screen.
package com.example.app.ads.helper

object AdSettings {
    private var closeEnabled = true
    private val onCloseAction: () -> Unit = {}

    fun setCloseEnabled(enabled: Boolean) {
        closeEnabled = enabled
    }

    fun getOnCloseAction(): () -> Unit = onCloseAction
}
