/*
 * Blinks the first camera's torch once through the camera2 CameraManager, lit for one duration and
 * dark for another, and lets a second call switch it off early. startFlashBlink blocks its thread
 * for the whole cycle and keeps the manager in a shared volatile field only during it.
 * stopFlashBlink reads that field, so it acts only when it runs on another thread while a blink is
 * in progress. Below API 23 both methods do nothing, and failures are logged rather than thrown.
 */
package com.calritor.find.my.mobile.alarm.sound.utils;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.util.Log;

public class FlashUtilsAboveM {
    /**
     * Static, so every instance uses the context of the most recently built one.
     */
    private static Context mContext;

    /**
     * Set when a blink starts and cleared when it ends or is stopped; volatile so a stop on
     * another thread sees the current value.
     */
    private volatile CameraManager camManager = null;

    public FlashUtilsAboveM(Context context) {
        mContext = context;
    }

    //=================================================ABOVE Marshmallow------------------------------------------------------------------------
    public void startFlashBlink(int onTime, int offTime) {
        // Runs one on/off cycle: onTime 500 and offTime 300 keep the torch lit for 500 ms, then
        // dark for 300 ms, and return after about 800 ms.
        try {
            if (Build.VERSION.SDK_INT >= 23) {

                camManager = (CameraManager) mContext.getSystemService(Context.CAMERA_SERVICE);
                if (camManager != null) {

                    String cameraId = null;

                    String[] temp = camManager.getCameraIdList();
                    if (temp != null && temp.length > 0) {
                        // Only the first listed camera is used; with an empty list nothing
                        // happens.
                        cameraId = temp[0];

                        try {
                            camManager.setTorchMode(cameraId, true);
                            Thread.sleep(onTime);
                            camManager.setTorchMode(cameraId, false);
                            Thread.sleep(offTime);
                        } catch (InterruptedException e) {
                            // Restores the interrupt flag for callers, then turns the torch off so
                            // a cut-short sleep does not leave it lit.
                            Thread.currentThread().interrupt();
                            Log.e("startFlashBlink: ", "InterruptedException ==> " + e.getMessage());
                            try {
                                camManager.setTorchMode(cameraId, false);
                            } catch (RuntimeException | CameraAccessException ex) {
                                Log.e("startFlashBlink: ", "Exception ==> " + ex.getMessage());
                            }
                        } catch (RuntimeException e) {
                            Log.e("startFlashBlink: ", "RuntimeException ==> " + e.getMessage());
                        } catch (CameraAccessException e) {
                            Log.e("startFlashBlink: ", "CameraAccessException ==> " + e.getMessage());
                        }
                        // Cleared after the cycle, so a stopFlashBlink that comes after this finds
                        // null and does nothing.
                        camManager = null;
                    }
                }
            }

        } catch (CameraAccessException e) {
            Log.e("startFlashBlink: ", "CameraAccessException ==> " + e.getMessage());
        } catch (IllegalArgumentException e) {
            Log.e("startFlashBlink: ", "IllegalArgumentException ==> " + e.getMessage());
        } catch (Exception e) {
            Log.e("startFlashBlink: ", "Exception ==> " + e.getMessage());
        }
    }


    /**
     * Switches the torch off through the manager of a blink still in progress; with none in
     * progress the field is null and the call does nothing.
     */
    public void stopFlashBlink() {

        try {
            if (Build.VERSION.SDK_INT >= 23) {
                if (camManager != null) {
                    String cameraId = null;
                    try {
                        String[] temp = camManager.getCameraIdList();
                        if (temp != null && temp.length > 0) {
                            cameraId = temp[0];
                            camManager.setTorchMode(cameraId, false);

                        }

                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Cleared even if switching off failed, so a repeated stop does not retry.
                    camManager = null;
                }
            }
        } catch (IllegalArgumentException e) {
            Log.e("startFlashBlink: ", "IllegalArgumentException ==> " + e.getMessage());
        } catch (Exception e) {
            Log.e("startFlashBlink: ", "Exception ==> " + e.getMessage());
        }

    }
}
