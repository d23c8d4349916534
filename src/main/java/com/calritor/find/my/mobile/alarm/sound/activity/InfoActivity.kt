package com.calritor.find.my.mobile.alarm.sound.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.calritor.find.my.mobile.alarm.sound.R

class InfoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_info)
        findViewById<TextView>(R.id.tv_info_text).setText(
            when (intent.getStringExtra("infoname")) {
                "whistle" -> R.string.info_whistle
                "ChildMode" -> R.string.info_child_mode
                else -> R.string.info_clap
            }
        )
    }
}
