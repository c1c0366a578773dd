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
        // The application context keeps the client independent of any Activity lifecycle.
        FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(GriverEnv.getApplicationContext());

        // Only the last known fix is read and no new location request is made, so the result can
        // be stale or absent.
        fusedLocationClient.getLastLocation()
                .addOnCompleteListener(new OnCompleteListener<Location>() {
                    @Override
                    public void onComplete(Task<Location> task) {
                        if (task.isSuccessful()) {
                            Location lastKnownLocation = task.getResult();
                            LBSLocation lbsLocation = new LBSLocation();
                            // A null fix still reaches the listener, carrying an LBSLocation whose
                            // coordinates were never set.
                            if (lastKnownLocation != null) {
                                lbsLocation.setLatitude(lastKnownLocation.getLatitude());
                                lbsLocation.setLongitude(lastKnownLocation.getLongitude());
                            }
                            onLBSLocationListener.onLocationUpdate(lbsLocation);
                        } else {
                            // On failure the listener is never called, so callers receive no
                            // callback at all.
                            GriverLogger.w(TAG, "Current location is null. Using defaults.");
                        }
                    }
                });
    }
}
