// Stand-in for the maker's ad helper library: the native ad layouts callers ask for.
package com.example.app.ads.helper

enum class AdType {
    Custom,
    Medium,
    Big,
    FullScreen,
}
