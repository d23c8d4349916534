package com.example.jdrodi.utilities

interface DialogCallback {
    fun onPositive()
    fun onNegative()
}
