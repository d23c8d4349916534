// Stands in for the maker's resource helper in package compat: a drawable by id.
package compat

import android.content.Context

fun getDrawable(context: Context, id: Int) = extensions.getDrawable(context, id)
