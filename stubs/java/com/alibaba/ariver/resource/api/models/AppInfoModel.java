/*
 * Stand-in for com.alibaba.ariver.resource.api.models.AppInfoModel of the mini-app container SDK (Alipay+ Griver/Ariver/IAP,
 * com.alipay.plus.android:iapminiprogram, served only from a private credentialed repository).
 * The descriptive part of a mini app's model; only its name is read by the app.
 */
package com.alibaba.ariver.resource.api.models;

import android.os.Parcel;
import android.os.Parcelable;

public class AppInfoModel implements Parcelable {

    /**
     * Only the name is kept and parcelled here, while the SDK's AppInfoModel holds and parcels
     * many more fields, so the two parcel layouts differ.
     */
    private String name;

    public AppInfoModel() {
    }

    protected AppInfoModel(Parcel in) {
        name = in.readString();
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppInfoModel> CREATOR = new Creator<AppInfoModel>() {
        @Override
        public AppInfoModel createFromParcel(Parcel in) {
            return new AppInfoModel(in);
        }

        @Override
        public AppInfoModel[] newArray(int size) {
            return new AppInfoModel[size];
        }
    };
}
