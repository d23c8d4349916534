package com.calritor.find.my.mobile.alarm.sound.o

typealias FlashBlinker = com.calritor.find.my.mobile.alarm.sound.utils.FlashBlinker
