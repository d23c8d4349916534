package com.calritor.find.my.mobile.alarm.sound.g

typealias PinStore = com.calritor.find.my.mobile.alarm.sound.custom.PreferenceStore
