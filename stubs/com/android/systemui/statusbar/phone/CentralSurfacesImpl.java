// Stands in for SystemUI's CentralSurfacesImpl as far as the module meets it: it inflates the status
// bar into its window at the top of the screen, and on every signal update posts the Wi-Fi and mobile
// icons and the mobile network-type label.
package com.android.systemui.statusbar.phone;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.UserHandle;
import android.view.Gravity;
import android.view.WindowManager;

import com.android.internal.statusbar.StatusBarIcon;
import com.android.systemui.statusbar.phone.ui.StatusBarIconControllerImpl;
import com.android.systemui.statusbar.views.MobileTypeDrawable;

import java.util.ArrayList;
import java.util.List;

public class CentralSurfacesImpl {
    public final StatusBarIconControllerImpl iconController = new StatusBarIconControllerImpl();
    public final PhoneStatusBarView statusBar;
    private MobileTypeDrawable mobileType;

    public CentralSurfacesImpl(Context context) {
        statusBar = new PhoneStatusBarView(context);
        statusBar.onFinishInflate();
        Resources res = context.getResources();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                res.getDimensionPixelSize(res.getIdentifier("status_bar_height", "dimen", "android")),
                WindowManager.LayoutParams.TYPE_STATUS_BAR, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        lp.gravity = Gravity.TOP;
        context.getSystemService(WindowManager.class).addView(statusBar, lp);
    }

    /**
     * Posts the same fixed icons and "5G" label every time, whatever the real signal state.
     */
    public void updateSignalIcons() {
        iconController.setIcon("wifi", StatusBarIconHolder.fromIcon(systemIcon()));
        iconController.setIcon("mobile", systemIcon());
        mobileType = new MobileTypeDrawable("5G");
        mobileType.measure();
    }

    private static StatusBarIcon systemIcon() {
        return new StatusBarIcon("com.android.systemui", UserHandle.SYSTEM, 0, 0, 0, null, StatusBarIcon.Type.SystemIcon);
    }

    /** What SystemUI posted and the status bar does not show, and why. */
    public List<String> hiddenIcons() {
        List<String> hidden = new ArrayList<>();
        for (String slot : new String[]{"wifi", "mobile"}) {
            if (!iconController.getIcon(slot).isVisible()) hidden.add(slot + " icon");
            if (MiuiIconManagerUtils.RIGHT_BLOCK_LIST.contains(slot)) hidden.add(slot + " in block list");
        }
        if (mobileType.getIntrinsicWidth() == 0) hidden.add("5G label");
        return hidden;
    }
}
