// Stands in for the maker's view holder base (com.example.app.base.helper.BaseBindingViewHolder): the app's own
// app.base.BaseViewHolder under the library's name.
package com.example.app.base.helper

typealias BaseBindingViewHolder<VB> = app.base.BaseViewHolder<VB>
