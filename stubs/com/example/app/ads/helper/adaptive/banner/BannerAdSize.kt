// Stand-in for the maker's ad helper library: banner sizes.
package com.example.app.ads.helper.adaptive.banner

enum class BannerAdSize {
    ADAPTIVE_BANNER,
}
