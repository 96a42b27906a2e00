/*
 * Parcelable preview entry for an image viewer library, holding an image url given to the
 * constructor plus bounds and a video url, all written to and read back from a Parcel.
 */
package com.dalnotec.parking.model.bean;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.previewlibrary.enitity.IThumbViewInfo;

public class PreviewThumbViewInfo implements IThumbViewInfo {
    private String url;
    private Rect mBounds;
    private String videoUrl;


    public PreviewThumbViewInfo(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Rect getBounds() {
        return mBounds;
    }

    @Override
    @Nullable
    public String getVideoUrl() {
        return videoUrl;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes url, bounds, then videoUrl; the Parcel constructor reads in that same order, so both
     * must change together or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeParcelable(this.mBounds, flags);
        dest.writeString(this.videoUrl);
    }

    protected PreviewThumbViewInfo(Parcel in) {
        this.url = in.readString();
        // Rect's class loader is passed so the nested Parcelable can be recreated.
        this.mBounds = in.readParcelable(Rect.class.getClassLoader());
        this.videoUrl = in.readString();
    }

    /**
     * The Parcelable contract looks up this static field by the name CREATOR to rebuild single
     * instances and arrays.
     */
    public static final Parcelable.Creator<PreviewThumbViewInfo> CREATOR = new Parcelable.Creator<PreviewThumbViewInfo>() {
        @Override
        public PreviewThumbViewInfo createFromParcel(Parcel source) {
            return new PreviewThumbViewInfo(source);
        }

        @Override
        public PreviewThumbViewInfo[] newArray(int size) {
            return new PreviewThumbViewInfo[size];
        }
    };
}
