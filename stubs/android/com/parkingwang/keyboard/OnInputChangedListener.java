/* Stand-in for the vehicle plate keyboard (com.parkingwang.keyboard, not served here): the typed plate changed. */
package com.parkingwang.keyboard;

public interface OnInputChangedListener {
    void onChanged(String number, boolean isCompleted);

    void onCompleted(String number, boolean isAutoCompleted);
}
