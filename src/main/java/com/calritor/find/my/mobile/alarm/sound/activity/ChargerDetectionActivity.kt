package com.calritor.find.my.mobile.alarm.sound.activity

typealias ChargerDetectionActivity = ChargerDetectionSettingActivity
