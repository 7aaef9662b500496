// Stands in for SystemUI's PhoneStatusBarView: the status bar's root view, across the top of the
// screen over the cutout. onFinishInflate is hookable (it runs through the LSPosed stand-in).
package com.android.systemui.statusbar.phone;

import android.content.Context;
import android.widget.FrameLayout;

import org.lsposed.lspd.impl.LSPosedContext;

public class PhoneStatusBarView extends FrameLayout {
    public PhoneStatusBarView(Context context) {
        super(context);
    }

    @Override
    public void onFinishInflate() {
        LSPosedContext.invoke(this, PhoneStatusBarView.class, "onFinishInflate", new Class<?>[0], args -> {
            super.onFinishInflate();
            return null;
        });
    }
}
