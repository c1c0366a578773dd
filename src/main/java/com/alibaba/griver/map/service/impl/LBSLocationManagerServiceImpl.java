/*
 * Looks up the device's last known position through the Google Play services fused location client
 * and reports it asynchronously to a caller-supplied listener. The result is converted into an
 * LBSLocation carrying only latitude and longitude. The listener receives that object, or null
 * when no fix is cached or the task fails.
 */
package com.alibaba.griver.map.service.impl;

import android.location.Location;

import com.alibaba.griver.base.common.env.GriverEnv;
import com.alibaba.griver.base.common.logger.GriverLogger;
import com.alibaba.griver.map.lbs.LBSLocation;
import com.alibaba.griver.map.service.LBSLocationManagerService;
import com.alibaba.griver.map.service.OnLBSLocationListener;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class LBSLocationManagerServiceImpl implements LBSLocationManagerService {

    private static final String TAG = "LBSLocationManagerServi";

    @Override
    public void locationWithRequest(OnLBSLocationListener onLBSLocationListener) {
        // Built from the application context on each call, so no Activity is retained by the
        // pending task.
        FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(GriverEnv.getApplicationContext());

        // getLastLocation returns whatever fix is already cached rather than requesting a new one,
        // and locationWithRequest returns before the listener is called.
        fusedLocationClient.getLastLocation()
                .addOnCompleteListener(new OnCompleteListener<Location>() {
                    @Override
                    public void onComplete(Task<Location> task) {
                        // A successful task can still carry a null result, which is why success
                        // and a usable fix are checked separately.
                        if (task.isSuccessful()) {
                            Location lastKnownLocation = task.getResult();
                            LBSLocation lbsLocation = null;
                            // A null fix reaches the listener as a null location.
                            if (lastKnownLocation != null) {
                                lbsLocation = new LBSLocation();
                                lbsLocation.setLatitude(lastKnownLocation.getLatitude());
                                lbsLocation.setLongitude(lastKnownLocation.getLongitude());
                            }
                            onLBSLocationListener.onLocationUpdate(lbsLocation);
                        } else {
                            // On failure the listener receives a null location.
                            GriverLogger.w(TAG, "Current location is null.");
                            onLBSLocationListener.onLocationUpdate(null);
                        }
                    }
                });
    }
}
