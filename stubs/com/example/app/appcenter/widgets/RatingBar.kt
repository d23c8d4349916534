// Stands in for the app centre's rating widgets (com.example.app.appcenter.widgets): a star bar that shows a
// score counted in half stars, and the widget that holds the fetched apps with the share and close actions.
package com.example.app.appcenter.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar
import com.example.app.appcenter.model.SubCategory

class RatingBar(context: Context, attrs: AttributeSet?) : AppCompatRatingBar(context, attrs) {
    fun setScore(score: Float) {
        rating = score / 2
    }
}

class AppCenterWidget(val context: Context, val apps: ArrayList<SubCategory>, val onShare: () -> Unit, val onClose: () -> Unit)
