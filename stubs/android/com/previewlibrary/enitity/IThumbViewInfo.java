/*
 * Stand-in for the ZoomPreviewPicture library's com.previewlibrary.enitity.IThumbViewInfo
 * (not served here): the picture a preview shows and the bounds of its thumbnail.
 */
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    Rect getBounds();

    String getVideoUrl();
}
