/*
 * Parcelable value that pairs an application id with a display name so it can be passed across a
 * binder call. CREATOR is the static creator that the Parcelable contract requires.
 */
package com.unionpay.tsmservice.remote;

import android.os.Parcel;
import android.os.Parcelable;

public class AppID implements Parcelable {
   public static final Creator CREATOR = new AppIDCreator();
   String appId = "";
   String appName = "";

   /**
    * Reads appId and then appName, the same order writeToParcel writes them; changing either order
    * would swap the two fields.
    */
   public AppID(Parcel parcel) {
      this.appId = parcel.readString();
      this.appName = parcel.readString();
   }

   public AppID(String appId, String appName) {
      this.appId = appId;
      this.appName = appName;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public String getAppName() {
      return this.appName;
   }

   public void setAppName(String appName) {
      this.appName = appName;
   }

   public String getAppId() {
      return this.appId;
   }

   public void setAppId(String appId) {
      this.appId = appId;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.appId);
      parcel.writeString(this.appName);
   }
}
