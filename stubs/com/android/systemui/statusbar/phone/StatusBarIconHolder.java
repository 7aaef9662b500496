// Stands in for SystemUI's StatusBarIconHolder: a status bar slot's icon as the icon controller keeps it.
package com.android.systemui.statusbar.phone;

import com.android.internal.statusbar.StatusBarIcon;

public class StatusBarIconHolder {
    private StatusBarIcon mIcon;

    public static StatusBarIconHolder fromIcon(StatusBarIcon icon) {
        StatusBarIconHolder holder = new StatusBarIconHolder();
        holder.mIcon = icon;
        return holder;
    }

    public boolean isVisible() {
        return mIcon.visible;
    }

    public void setVisible(boolean visible) {
        mIcon.visible = visible;
    }
}
