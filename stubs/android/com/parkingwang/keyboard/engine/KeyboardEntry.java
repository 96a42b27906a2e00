/* Stand-in for the vehicle plate keyboard: the key set on show (provinces first, then letters and digits). */
package com.parkingwang.keyboard.engine;

import java.util.List;

public class KeyboardEntry {
    public final int index;
    public final List<String> keys;

    public KeyboardEntry(int index, List<String> keys) {
        this.index = index;
        this.keys = keys;
    }
}
