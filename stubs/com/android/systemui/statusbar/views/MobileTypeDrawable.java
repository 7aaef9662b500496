// Stands in for MIUI SystemUI's MobileTypeDrawable: the small network-type label ("5G") beside the
// mobile icon. measure() sizes it (hookable: it runs through the LSPosed stand-in); left unmeasured
// it takes no room and shows nothing.
package com.android.systemui.statusbar.views;

import android.graphics.Paint;

import org.lsposed.lspd.impl.LSPosedContext;

public class MobileTypeDrawable {
    private final String type;
    private int width;

    public MobileTypeDrawable(String type) {
        this.type = type;
    }

    public void measure() {
        LSPosedContext.invoke(this, MobileTypeDrawable.class, "measure", new Class<?>[0], args -> width = (int) Math.ceil(new Paint().measureText(type)));
    }

    public int getIntrinsicWidth() {
        return width;
    }
}
