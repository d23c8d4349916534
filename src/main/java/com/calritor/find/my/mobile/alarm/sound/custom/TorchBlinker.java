/*
 * Blinks the torch of the first listed camera in a loop until stopRequested is set, running as a
 * Runnable through one shared instance. Callers set context and the two delays before running it.
 * The loop rereads the volatile fields on each pass, so delay changes and stop requests take
 * effect while it runs. A RuntimeException ends the loop and leaves a message in errorMessage.
 */
package com.calritor.find.my.mobile.alarm.sound.custom;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

public class TorchBlinker implements Runnable
{
    private static TorchBlinker instance = null;

    public volatile Context context = null;
    public volatile boolean stopRequested = false;
    public volatile boolean running = false;
    public volatile double onDelayMs = 40;
    public volatile double offDelayMs = 40;
    public volatile String errorMessage = "";

    public static TorchBlinker getInstance()
    {
        if (instance == null)
            instance = new TorchBlinker();
        return instance;
    }

    @Override
    public void run()
    {
        // A second run while one is already looping returns at once, so only one loop drives the
        // torch.
        if (running) return;
        stopRequested = false;
        running = true;
        // context must be set before run; if it is null, this line throws before the loop starts.
        CameraManager manager = (CameraManager)context.getSystemService(Context.CAMERA_SERVICE);
        while (!stopRequested)
        {
            try
            {
                // A delay of zero or less skips that phase. For example, with onDelayMs at 40 and
                // offDelayMs at 0, the torch is switched on every 40 ms and never switched off;
                // with both at zero, the loop spins without sleeping.
                if (onDelayMs > 0)
                {
                    try {
                        // An empty camera list throws ArrayIndexOutOfBoundsException, a
                        // RuntimeException, which is caught below and stops the loop. A
                        // CameraAccessException is swallowed, and the sleep still follows.
                        manager.setTorchMode(manager.getCameraIdList()[0], true);
                    } catch(CameraAccessException e) {
                    }
                    // Math.round turns the double delay into milliseconds, so 40.0 sleeps for 40
                    // ms.
                    Thread.sleep(Math.round(onDelayMs));
                }
                if (offDelayMs > 0)
                {
                    try {
                        manager.setTorchMode(manager.getCameraIdList()[0], false);
                    } catch(CameraAccessException e) {
                    }
                    Thread.sleep(Math.round(offDelayMs));
                }
            }
            catch (InterruptedException e)
            {
            }
            catch (RuntimeException e)
            {
                // Interrupting the thread does not end the loop, because the InterruptedException
                // handler only continues; setting stopRequested does end it, as this handler does.
                stopRequested = true;
                errorMessage = "Error setting camera flash status. Your device may be unsupported.";
            }

        }
        // Both flags are reset so that the same instance can be run again later.
        running = false;
        stopRequested = false;
    }

}
