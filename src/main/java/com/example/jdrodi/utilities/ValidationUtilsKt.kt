package com.example.jdrodi.utilities

import android.text.TextUtils
import android.util.Patterns
import java.util.regex.Pattern

/**
 * Empty strings fail before the pattern is tried.
 */
fun String.isValidEmail(): Boolean {
    return !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

// at least one digit, one upper-case letter, one special character, no whitespace, length >= 4
fun String.isValidPassword(): Boolean {
    // Only @#$%^&+=! count as special characters; (?=\\S+$) rejects whitespace anywhere.
    val regex = "^(?=.*[0-9])(?=.*[A-Z])(?=.*[@#$%^&+=!])(?=\\S+$).{4,}$"
    val pattern = Pattern.compile(regex)
    val matcher = pattern.matcher(this)
    return matcher.matches()
}
