// Stands in for SystemUI's StatusBarIconControllerImpl: keeps each status bar slot's icon. Its two
// setIcon forms and setIconVisibility are hookable (they run through the LSPosed stand-in).
package com.android.systemui.statusbar.phone.ui;

import com.android.internal.statusbar.StatusBarIcon;
import com.android.systemui.statusbar.phone.StatusBarIconHolder;

import java.util.HashMap;
import java.util.Map;

import org.lsposed.lspd.impl.LSPosedContext;

public class StatusBarIconControllerImpl {
    private final Map<String, StatusBarIconHolder> icons = new HashMap<>();

    public void setIcon(String slot, StatusBarIcon icon) {
        LSPosedContext.invoke(this, StatusBarIconControllerImpl.class, "setIcon", new Class<?>[]{String.class, StatusBarIcon.class},
                args -> icons.put((String) args[0], StatusBarIconHolder.fromIcon((StatusBarIcon) args[1])), slot, icon);
    }

    public void setIcon(String slot, StatusBarIconHolder holder) {
        LSPosedContext.invoke(this, StatusBarIconControllerImpl.class, "setIcon", new Class<?>[]{String.class, StatusBarIconHolder.class},
                args -> icons.put((String) args[0], (StatusBarIconHolder) args[1]), slot, holder);
    }

    public void setIconVisibility(String slot, boolean visibility) {
        LSPosedContext.invoke(this, StatusBarIconControllerImpl.class, "setIconVisibility", new Class<?>[]{String.class, boolean.class}, args -> {
            // A slot with no icon makes get return null and this line throws, where SystemUI
            // returns early; no view is redrawn either.
            icons.get(args[0]).setVisible((Boolean) args[1]);
            return null;
        }, slot, visibility);
    }

    public StatusBarIconHolder getIcon(String slot) {
        return icons.get(slot);
    }
}
