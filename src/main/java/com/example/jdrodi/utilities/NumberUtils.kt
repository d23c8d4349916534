package com.example.jdrodi.utilities

object NumberUtils {
    fun randomBetween(min: Int, max: Int): Int = (min..max).random()
}
