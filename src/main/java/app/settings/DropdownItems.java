/*
 * Fills a DropdownMenu with one entry per string in items. Each entry shows the string through
 * TextContent branch 1 and on click runs a TextConfirmAction built from onSelect, that string and
 * the selected holder. The click objects are kept in the composer and rebuilt only when needed.
 */
package app.settings;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DropdownItems implements w3.f_2 {
    public final List items;
    public final w3.c_2 onSelect;
    public final f0.z0_2 selected;

    public DropdownItems(List items, w3.c_2 onSelect, f0.z0_2 selected) {
        this.items = items;
        this.onSelect = onSelect;
        this.selected = selected;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        r.u_2 columnScope = (r.u_2) scopeArg;
        f0.o_2 composer = (f0.o_2) composerArg;
        int flags = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
        if ((flags & 0x11) == 16 && composer.y()) {
            composer.L();
        } else {
            for (String item : (List<String>) this.items) {
                n0.a_2 text = n0.f_2.b(-113818421, new TextContent(1, item), composer);
                w3.c_2 onSelect = this.onSelect;
                // Using | instead of || makes both composer.f calls run every time. A new
                // TextConfirmAction is built if either returns true or if H() returns f0.k_2.a;
                // otherwise the stored one is reused.
                boolean changed = composer.f(onSelect) | composer.f(item);
                Object onClick = composer.H();
                if (changed || onClick == f0.k_2.a) {
                    onClick = new TextConfirmAction(onSelect, item, this.selected);
                    composer.Z(onClick);
                }
                c0.t_2.b(text, (Function0) onClick, null, false, null, null, composer, 6);
            }
        }
        return Unit.INSTANCE;
    }
}
