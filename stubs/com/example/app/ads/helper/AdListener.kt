// Stand-in for the maker's ad helper library: the listener type its reward-ad models hold.
package com.example.app.ads.helper

interface AdListener
