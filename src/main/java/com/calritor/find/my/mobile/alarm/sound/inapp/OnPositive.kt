/*
 * Button callbacks for showAlert, where handling the negative answer is optional.
 */
package com.calritor.find.my.mobile.alarm.sound.inapp

interface OnPositive {
    fun onYes()
    fun onNo() {}
}
