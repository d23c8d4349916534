package com.calritor.find.my.mobile.alarm.sound.data

typealias PinStore = com.calritor.find.my.mobile.alarm.sound.custom.PreferenceStore
