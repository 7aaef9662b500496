package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Button action that opens the system file picker: kind 0 asks where to create the exported JSON
 * file, kind 1 asks for the file to import.
 */
public final class LaunchAction implements Function0 {
    public final c.h_2 launcher;
    public final int kind;

    public LaunchAction(c.h_2 launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.launcher.launch("anycycle_settings.json");
                break;
            default:
                this.launcher.launch(new String[] {"application/json", "text/plain", "application/octet-stream"});
                break;
        }
        return Unit.INSTANCE;
    }
}
