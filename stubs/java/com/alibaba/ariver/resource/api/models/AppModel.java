/*
 * Stand-in for com.alibaba.ariver.resource.api.models.AppModel of the mini-app container SDK (Alipay+ Griver/Ariver/IAP,
 * com.alipay.plus.android:iapminiprogram, served only from a private credentialed repository).
 * The model of a mini app that the container puts among an app's scene parameters (a Parcelable);
 * the app reads its AppInfoModel.
 */
package com.alibaba.ariver.resource.api.models;

import android.os.Parcel;
import android.os.Parcelable;

public class AppModel implements Parcelable {

    /**
     * Only the AppInfoModel is kept and parcelled here, while the SDK's AppModel holds more parts,
     * so the two parcel layouts differ.
     */
    private AppInfoModel appInfoModel;

    public AppModel() {
    }

    protected AppModel(Parcel in) {
        appInfoModel = in.readParcelable(AppInfoModel.class.getClassLoader());
    }

    public AppInfoModel getAppInfoModel() {
        return appInfoModel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(appInfoModel, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppModel> CREATOR = new Creator<AppModel>() {
        @Override
        public AppModel createFromParcel(Parcel in) {
            return new AppModel(in);
        }

        @Override
        public AppModel[] newArray(int size) {
            return new AppModel[size];
        }
    };
}
