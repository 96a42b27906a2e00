/* Stand-in for the vehicle plate keyboard: chooses the keys for the next character. */
package com.parkingwang.keyboard.engine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class KeyboardEngine {
    private static final String PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼";
    private static final String LETTERS_DIGITS = "ABCDEFGHJKLMNPQRSTUVWXYZ0123456789";

    private boolean hideOKKey;

    public void setHideOKKey(boolean hide) {
        hideOKKey = hide;
    }

    public boolean isHideOKKey() {
        return hideOKKey;
    }

    /**
     * Two key sets only, unlike the library, whose keys vary by position and plate type.
     */
    public KeyboardEntry update(int index) {
        String source = index == 0 ? PROVINCES : LETTERS_DIGITS;
        List<String> keys = new ArrayList<>(Arrays.asList(source.split("")));
        return new KeyboardEntry(index, keys);
    }
}
