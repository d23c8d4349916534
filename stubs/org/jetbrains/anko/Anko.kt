// Stand-in for the two Anko helpers the app uses (org.jetbrains.anko, anko-commons / anko-sdk27, not
// served here): the keyguard service of a Context and a TextView's text colour as a property.
package org.jetbrains.anko

import android.app.KeyguardManager
import android.content.Context
import android.widget.TextView

val Context.keyguardManager: KeyguardManager
    get() = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)
