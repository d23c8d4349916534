package com.calritor.find.my.mobile.alarm.sound.activity

typealias BaseActivity = app.base.BaseActivity
