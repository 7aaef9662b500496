/*
 * Holds three two-argument content bodies chosen by id. Id 0 draws the captured string with
 * g1.c_2.y(16) as the fourth argument. Id 1 draws displayName of the captured name. Any other id
 * calls c0.g2_2.f with the captured Function0 and ComposableLambdas.lambda14, whose body is the
 * cancel label. DropdownItems uses id 1 for each menu entry.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextContent implements w3.e_2 {
    public final int id;
    public final Object captured;

    public TextContent(int id, Object captured) {
        this.id = id;
        this.captured = captured;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        Object captured = this.captured;
        f0.o_2 composer = (f0.o_2) composerArg;
        switch (this.id) {
            case 0: {
                String text = (String) captured;
                int flags = (Integer) changedArg;
                // Here only the low two bits are tested: output is drawn unless they equal 2 and
                // composer.y() is true. For example, flags 2 can take the composer.L() path, while
                // 0, 1 or 3 always draw.
                if ((flags & 3) != 2 || !composer.y()) {
                    c0.t3_2.b(text, null, 0L, g1.c_2.y(16), null, 0L, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                } else {
                    composer.L();
                }
                break;
            }
            case 1: {
                String name = (String) captured;
                int flags = (Integer) changedArg;
                if ((flags & 3) != 2 || !composer.y()) {
                    c0.t3_2.b(SettingsUiKt.displayName(name), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.L();
                }
                break;
            }
            default: {
                Function0 onClick = (Function0) captured;
                int flags = (Integer) changedArg;
                if ((flags & 3) != 2 || !composer.y()) {
                    c0.g2_2.f(onClick, null, false, null, null, null, ComposableLambdas.lambda14, composer, 805306368);
                } else {
                    composer.L();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
