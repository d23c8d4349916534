// Stands in for the maker's resource helpers in package extensions: a drawable and a string by id.
package extensions

import android.content.Context
import androidx.core.content.ContextCompat

fun getDrawable(context: Context, id: Int) = ContextCompat.getDrawable(context, id)

fun getString3(context: Context, id: Int): String = context.getString(id)
