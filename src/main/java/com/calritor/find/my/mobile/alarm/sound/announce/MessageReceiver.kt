/*
 * Turns an incoming SMS broadcast into a spoken announcement when the "sms_announce" preference is
 * on. onReceive decodes every PDU in the broadcast and resolves the sender to a contact name
 * through getContactName. It then builds a speech string from stored prefix and suffix texts, or
 * their string-resource defaults, and includes the message body only if that preference is set.
 * The text and a repeat count go to AnnounceService as the "speech" and "repeat" extras, with a
 * foreground start on API 26 and above. Any exception on the way, including a null intent, is
 * caught and logged.
 */
package com.calritor.find.my.mobile.alarm.sound.announce

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.Camera
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import android.telephony.SmsManager
import android.telephony.SmsMessage
import android.util.Log
import com.calritor.find.my.mobile.alarm.sound.AppResources
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils
import com.calritor.find.my.mobile.alarm.sound.custom.PreferenceStore

class MessageReceiver : BroadcastReceiver() {
    var tinyDb: PreferenceStore? = null
    var camera: Camera? = null
    var active = false
    val smsManager: SmsManager = SmsManager.getDefault()
    /**
     * Repeat count handed to AnnounceService; it stays 1 unless the stored "last_repeat_sms" value
     * is greater than zero.
     */
    var noTimesAnnouncer = 1
    var sender = ""
    var message = ""
    var speech = ""
    /**
     * Looks the number up through the contacts PhoneLookup filter URI and returns the first row's
     * display name, or "unknown number" when no contact matches. The cursor is closed before
     * returning, and a null cursor throws at the force-unwrap and lands in onReceive's catch.
     */
    private fun getContactName(context: Context, phoneNumber: String): String {
        val cr = context.contentResolver
        val uri = Uri.withAppendedPath(
            ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
            Uri.encode(phoneNumber)
        )
        val cursor = cr.query(
            uri,
            arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME),
            null,
            null,
            null
        )!!
        var contactName = ""
        if (cursor.moveToFirst()) contactName = contactName + cursor.getString(0) else contactName =
            "unknown number"
        if (!cursor.isClosed) {
            cursor.close()
        }
        return contactName
    }

    override fun onReceive(context: Context, intent: Intent?) {
        Log.e("TAG", "SMS Receive.")
        tinyDb = PreferenceStore(context)
        try {
            val bundle = intent!!.extras
            if (tinyDb!!.getBoolean("sms_announce")) {
                Log.e("TAG", "sms can be announce")
                if (bundle != null) {
                    // A long SMS can arrive as several PDUs, so each body is appended to message
                    // to form one text, while sender is overwritten on each PDU and ends as the
                    // last PDU's contact name.
                    val pdus = bundle["pdus"] as Array<Any>?
                    for (pdu in pdus!!) {
                        val smsMessage = SmsMessage.createFromPdu(pdu as ByteArray)
                        val phoneNumber = smsMessage.displayOriginatingAddress
                        sender = getContactName(context, phoneNumber)
                        message += smsMessage.displayMessageBody
                        Log.i("TAG", "sender : $sender---> message: $message")
                    }
                    val beforeMessageText = tinyDb!!.getString("text_sms_before")
                    val afterMessageText = tinyDb!!.getString("text_after_sms")
                    // An empty stored prefix falls back to the default_sms_before resource; the
                    // suffix below follows the same rule with default_sms_after.
                    val beforeMessage: String = if (beforeMessageText == "") {
                        "" + context.getText(AppResources.StringIds.default_sms_before)
                    } else {
                        tinyDb!!.getString("text_sms_before")
                    }
                    val afterMessage: String = if (afterMessageText == "") {
                        "" + context.getText(AppResources.StringIds.default_sms_after)
                    } else {
                        tinyDb!!.getString("text_after_sms")
                    }
                    if (tinyDb!!.getInt("last_repeat_sms") > 0) {
                        noTimesAnnouncer = tinyDb!!.getInt("last_repeat_sms")
                    }
                    // With content announcing on, the text reads "<prefix> <name> <joiner> <body>
                    // <suffix>"; otherwise it is just "<prefix> <name> <suffix>".
                    if (tinyDb!!.getBoolean("sms_content_announce")) {
                        speech =
                            "$beforeMessage $sender ${context.getText(AppResources.StringIds.sms_message_joiner)} $message $afterMessage"
                    } else {
                        speech = "$beforeMessage $sender $afterMessage"
                    }
                    Log.e("TAG", "Speech--->$speech")
                    Log.e("TAG", "noTimesAnnouncer--->$noTimesAnnouncer")
                    val serviceIntent = Intent(context, AnnounceService::class.java)
                    serviceIntent.putExtra("speech", speech)
                    serviceIntent.putExtra("repeat", noTimesAnnouncer)
                    // The service is started only while CommonUtils.isServiceRunning reports false for
                    // AnnounceService.
                    if (!CommonUtils.isServiceRunning(AnnounceService::class.java, context)) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            context.startForegroundService(serviceIntent)
                        } else {
                            context.startService(serviceIntent)
                        }
                    }
                } else {
                    Log.e("TAG", "Bundle is null")
                }
            } else {
                Log.e("TAG", "sms can not be announce")
            }
        } catch (e: Exception) {
            Log.e("SmsReceiver", "Exception smsReceiver$e")
        }
    }
}
