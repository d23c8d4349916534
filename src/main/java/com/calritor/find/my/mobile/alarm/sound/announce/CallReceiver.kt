/*
 * Reacts to the call events delivered through the PhonecallReceiver callbacks. When an incoming
 * call starts, it stops ClapWhistleFlashService if the clap flag is set, ends the call when the
 * number matches the stored block list, and, if caller-name announcing is on, builds a sentence
 * and passes it with a repeat count to AnnounceService. When an incoming call ends, an outgoing
 * call starts or a call is missed, restartServices starts ClapWhistleFlashService again if the
 * flag is still set and restarts a running AnnounceService. An outgoing call ending only logs.
 * Every incoming call reloads the settings and the block list, so the fields hold values from the
 * latest call.
 */
package com.calritor.find.my.mobile.alarm.sound.announce

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract.PhoneLookup
import android.telecom.TelecomManager
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.util.Log
import androidx.core.content.ContextCompat
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore
import com.calritor.find.my.mobile.alarm.sound.custom.PreferenceStore
import com.calritor.find.my.mobile.alarm.sound.service.ClapWhistleFlashService
import app.history.ContactItem
import java.util.Date

class CallReceiver : PhonecallReceiver() {


		 var settings: PreferenceStore? = null
		 var telephonyManager: TelephonyManager? = null
    var contactId: Int = 0
    var  contactName: String? = null
    var contactPhone: String? = null
    var speechText: String = ""
    /**
     * Default number of repetitions, replaced only by a stored "last_repeat" greater than zero.
     */
    var repeatCount: Int = 15
    /**
     * Filled from the block list on every incoming call; each entry's number is compared with the
     * caller's number.
     */
    private var contacts: ArrayList<ContactItem>? = ArrayList()




		/**
		 * Matches the class name against every running service. Since Android O getRunningServices
		 * returns only the caller's own services, which covers AnnounceService here.
		 */
		private fun isServiceRunning(ctx: Context, announceServiceClass: Class<AnnounceService>): Boolean {
			val manager = ctx.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
			val services = manager.getRunningServices(Integer.MAX_VALUE)

			for (serviceInfo in services) {
				if (announceServiceClass.name == serviceInfo.service.className) {
					return true
				}
			}
			return false
		}







		/**
		 * Two independent steps: starting the clap service again when its flag is set and it is
		 * not running, then restarting AnnounceService.
		 */
		private fun restartServices(context: Context) {
            if (PrefsStore.getBooleanWithDefault(context, PrefsStore.IS_CLAP_SERVICE_START, false)){
                Log.e("DevPoo", "call Receive: flag true" )
                if (!CommonUtils.isServiceRunning(ClapWhistleFlashService::class.java,context)){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context.startForegroundService(Intent(context, ClapWhistleFlashService::class.java))
                    }else{
                        context.startService(Intent(context, ClapWhistleFlashService::class.java))
                    }
                }
            }
				// Only a running AnnounceService is restarted; when none runs, this method starts
				// nothing.
				if (isServiceRunning(context, AnnounceService::class.java)) {
					val mServiceIntent = Intent(context, AnnounceService::class.java)
                    try{
                        context.stopService(mServiceIntent)
                    }catch (ex:Exception){
                        ex .printStackTrace()
                    }
                    // The restart happens only when CommonUtils.isServiceRunning reports false after
                    // the stop.
                    if (!CommonUtils.isServiceRunning(AnnounceService::class.java,context)){
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            context.startForegroundService(mServiceIntent)
                        }else{
                            context.startService(mServiceIntent)
                        }
                    }
				}
		}
		override fun onIncomingCallStarted(ctx: Context, number: String, start: Date?) {
            Log.e("DevPoo", "onIncomingCallStarted")
            settings = PreferenceStore(ctx)

            contacts = settings!!.getContactList(CommonUtils.BLOCKLIST_KEY)
            telephonyManager = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Only the service is stopped; the flag stays set, so restartServices can start the
            // service again after the call.
            if (PrefsStore.getBooleanWithDefault(ctx, PrefsStore.IS_CLAP_SERVICE_START, false)) {
                Log.e("DevPoo", "call Receive: flag true")
                ctx.stopService(Intent(ctx, ClapWhistleFlashService::class.java))
            } else {
                Log.e("DevPoo", "call Receive: flag false")
            }
            Log.e("CallReceiver", "number --> $number")
            if (contacts != null) {
                if (contacts!!.size != 0) {
                    // The loop does not stop at the first match, and the !! requires every stored
                    // entry to have a non-null number; this block sits outside the try below, so a
                    // null number would throw out of the method.
                    for (i in 0 until contacts!!.size) {
                        var currentName = contacts!![i].number!!
                        // Only the stored number loses its spaces. For example, a stored "+1 555
                        // 0100" becomes "+15550100", which equals an incoming "+15550100" but not
                        // "5550100".
                        if (currentName.contains(" ")) {
                            currentName = currentName.replace(" ", "")
                        }
                        if (number == currentName) {
                            Log.e("CallReceiver", "matched --> $currentName")
                            // From Android P the public TelecomManager.endCall is used, and only
                            // when ANSWER_PHONE_CALLS is granted; without it the call continues
                            // silently.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.ANSWER_PHONE_CALLS) == PackageManager.PERMISSION_GRANTED) {
                                    val tm = ctx.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
                                    tm.endCall()
                                }
                            } else {
                                // Older versions reach the internal ITelephony object by
                                // reflection, silence the ringer and then end the call; any
                                // failure is only printed.
                                try {
                                    val tm = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                                    var c: Class<*> = tm.javaClass
                                    var m = c.getDeclaredMethod("getITelephony")
                                    m.isAccessible = true
                                    val telephonyService = m.invoke(tm)!! // Get the internal ITelephony object
                                    c = telephonyService.javaClass // Get its class
                                    m = c.getDeclaredMethod("silenceRinger") // Get the "silenceRinger()" method
                                    val endCallMethod = c.getDeclaredMethod("endCall")
                                    m.invoke(telephonyService) // Invoke silenceRinger()
                                    endCallMethod.invoke(telephonyService)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            }

            if(settings!!.getBoolean("caller_name_announce")){
                Log.e("TAG","Call ennounce enable")
                try
                {
                    //get current default repeat
                    if (settings!!.getInt("last_repeat") > 0) {
                        repeatCount = settings!!.getInt("last_repeat")
                    }
                    // From Android P the sentence is fixed and no contact lookup is made; older
                    // versions build "before name after".
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        speechText = "you are having a call"
                    } else {
                        // An empty stored text falls back to the string resource, so with before
                        // "Incoming" and after "is calling" the speech becomes "Incoming <contact
                        // name> is calling".
                        var text_caller_before = if (settings!!.getString("text_caller_before") == "") {
                            "" + ctx.getText(R.string.default_caller_before)
                        } else {
                            settings!!.getString("text_caller_before").toString()
                        }
                        var text_caller_after = if (settings!!.getString("text_caller_after") == "") {
                            "" + ctx.getText(R.string.default_caller_after)
                        } else {
                            settings!!.getString("text_caller_after").toString()
                        }
                        // The PhoneLookup query needs contacts permission; a SecurityException it
                        // throws is caught by the outer catch, and no announcement is made.
                        val uri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number))
                        val p = arrayOf(PhoneLookup._ID, PhoneLookup.DISPLAY_NAME, PhoneLookup.NORMALIZED_NUMBER)
                        val  cur: Cursor? =
                            ctx.getContentResolver().query(uri, p, null, null, null)
                        // Only the first matching row is used; no match gives the unknown-caller
                        // text as the name.
                        if (cur != null && cur.getCount() > 0) {
                            cur.moveToFirst()
                            contactName = cur.getString(cur.getColumnIndex(PhoneLookup.DISPLAY_NAME))
                            contactPhone = cur.getString(cur.getColumnIndex(PhoneLookup.NORMALIZED_NUMBER))
                            contactId = cur.getInt(cur.getColumnIndex(PhoneLookup._ID))

                            Log.e("TGA", "contactName--->" + contactName)
                            Log.e("TGA", "contactPhone--->" + contactPhone)
                            Log.e("TGA", "contactID--->" + contactId);
                        } else {
                            Log.e("TAG", "Unknown number");
                            contactName = "" + ctx.getText(R.string.unknown_caller)
                        }
                        cur?.close()
                        speechText = text_caller_before + " " + contactName + " " + text_caller_after
                        Log.e("TAG", "Speech--->" + speechText);
                    }
                    Log.e("TAG", "onIncomingCallStarted: " + speechText);
                    Log.e("TAG", "onIncomingCallStarted: " + repeatCount);
                    val intent = Intent(ctx, AnnounceService::class.java)
                    // These keys must match the ones AnnounceService.onStartCommand reads:
                    // "speech" and "repeat".
                    intent.putExtra("speech", speechText)
                    intent.putExtra("repeat", repeatCount)
                    // The service is stopped first so the new text and repeat count reach a
                    // freshly started instance; it is started only if isServiceRunning then reports
                    // false.
                    if(CommonUtils.isServiceRunning(AnnounceService::class.java, ctx)){
                        ctx.stopService(intent)
                    }
                    if (!CommonUtils.isServiceRunning(AnnounceService::class.java, ctx)) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                            ctx.startForegroundService(intent)
                        else
                            ctx.startService(intent)
                    }
                }catch (e:Exception){
                    Log.e("TAG",""+e.message)
                    e.printStackTrace()
                }
            }else{
                Log.e("TAG","Call ennounce disable")
            }



		}

		/**
		 * After an incoming call, the clap service and a running AnnounceService are restarted.
		 */
		override fun onIncomingCallEnded(ctx: Context, number: String?, start: Date?, end: Date?) {
			Log.e("TAG", "onIncomingCallEnded")
			restartServices(ctx)

		}

		/**
		 * The same restart runs when an outgoing call starts.
		 */
		override fun onOutgoingCallStarted(ctx: Context, number: String?, start: Date?) {
            Log.e("TAG", "onOutgoingCallStarted")
			restartServices(ctx)
		}

		override fun onOutgoingCallEnded(ctx: Context?, number: String?, start: Date?, end: Date?) {
			Log.e("TAG", "onOutgoingCallEnded")
		}

		/**
		 * The same restart runs after a missed call.
		 */
		override fun onMissedCall(ctx: Context, number: String?, start: Date?) {
			Log.e("TAG", "onMissedCall")
			restartServices(ctx)
		}

		companion object {
				var phoneStateListener: PhoneStateListener? = null

		}
}
