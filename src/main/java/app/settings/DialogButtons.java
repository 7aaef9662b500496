/*
 * Draws the single text label of one of five buttons, chosen by id: 0 export config (导出配置), 1
 * import config (导入配置), 2 restore defaults (恢复默认), 3 confirm (确定), and any other id cancel (取消).
 * Ids 0 to 2 expect the receiver of an OutlinedButton content block, and the rest expect a
 * TextButton receiver. ComposableLambdas wraps each of ids 0 to 4 once.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtons implements w3.f_2 {
    public final int id;

    public DialogButtons(int id) {
        this.id = id;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        int i = this.id;
        switch (i) {
            case 0: {
                r.n0_2 buttonScope = (r.n0_2) scopeArg;
                f0.o_2 composer = (f0.o_2) composerArg;
                int flags = (Integer) changedArg;
                // The receiver is only null-checked and otherwise unused; the quoted name is what
                // the failure message reports.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                // The label is drawn unless the flags' 0x11 bits equal exactly 16 and composer.y()
                // returns true, in which case composer.L() runs instead. For example, flags 0x10
                // gives 16 and can take that path, while 0x11 gives 17 and always draws.
                if ((flags & 0x11) == 16 && composer.y()) {
                    composer.L();
                } else {
                    // Only the string differs between the five branches; every other argument,
                    // including 6, 0 and 131070, is identical in each call.
                    c0.t3_2.b("导出配置", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                break;
            }
            case 1: {
                r.n0_2 buttonScope = (r.n0_2) scopeArg;
                f0.o_2 composer = (f0.o_2) composerArg;
                int flags = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if ((flags & 0x11) == 16 && composer.y()) {
                    composer.L();
                } else {
                    c0.t3_2.b("导入配置", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                break;
            }
            case 2: {
                r.n0_2 buttonScope = (r.n0_2) scopeArg;
                f0.o_2 composer = (f0.o_2) composerArg;
                int flags = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if ((flags & 0x11) == 16 && composer.y()) {
                    composer.L();
                } else {
                    c0.t3_2.b("恢复默认", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                break;
            }
            case 3: {
                r.n0_2 buttonScope = (r.n0_2) scopeArg;
                f0.o_2 composer = (f0.o_2) composerArg;
                int flags = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((flags & 0x11) == 16 && composer.y()) {
                    composer.L();
                } else {
                    c0.t3_2.b("确定", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                break;
            }
            // Any id other than 0 to 3 lands here, not just 4, so an unexpected id shows the
            // cancel label.
            default: {
                r.n0_2 buttonScope = (r.n0_2) scopeArg;
                f0.o_2 composer = (f0.o_2) composerArg;
                int flags = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((flags & 0x11) == 16 && composer.y()) {
                    composer.L();
                } else {
                    c0.t3_2.b("取消", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
