// Stands in for libxposed's XposedInterface (not served by any registry): what a module asks of the
// LSPosed framework, in the interceptor shape the module calls. The framework's side is
// org.lsposed.lspd.impl.LSPosedContext.
package io.github.libxposed.api;

import android.content.SharedPreferences;

import java.lang.reflect.Executable;

public interface XposedInterface {
    /** Starts a hook on a method of the host; the hook is in place once a hooker is given. */
    HookBuilder hook(Executable origin);

    /** Writes to the framework's log. */
    void log(int priority, String tag, String msg, Throwable tr);

    /** The module's remote preferences group, the one its settings app writes through XposedService. */
    SharedPreferences getRemotePreferences(String group);

    enum ExceptionMode {
        /** A hooker's exception goes on to the host's caller. */
        DEFAULT,
        /** A hooker's exception is logged and the host call goes on as if unhooked. */
        PROTECTIVE
    }

    interface HookBuilder {
        HookBuilder setExceptionMode(ExceptionMode mode);

        HookHandle intercept(Hooker hooker);
    }

    interface HookHandle {
        void unhook();
    }

    interface Hooker {
        /** Runs in place of the hooked method; chain.proceed runs the rest (the next hooker or the method). */
        Object intercept(Chain chain) throws Throwable;
    }

    interface Chain {
        Object getThisObject();

        Object getArg(int index);

        Object proceed() throws Throwable;

        /** Proceeds with these arguments in place of the call's own. */
        Object proceed(Object[] args) throws Throwable;
    }
}
