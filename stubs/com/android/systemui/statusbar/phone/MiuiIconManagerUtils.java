// Stands in for MIUI SystemUI's MiuiIconManagerUtils: the slots kept off the right side of the status
// bar and off the control center's status bar.
package com.android.systemui.statusbar.phone;

import java.util.ArrayList;
import java.util.List;

public class MiuiIconManagerUtils {
    public static List<String> RIGHT_BLOCK_LIST = new ArrayList<>();
    public static List<String> CONTROL_CENTER_BLOCK_LIST = new ArrayList<>();
}
