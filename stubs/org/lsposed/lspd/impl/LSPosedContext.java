// Stands in for the LSPosed framework (not served by any registry): the XposedInterface it hands a
// module loaded into a process (hooks, log, remote preferences). LSPosed patches a hooked method's
// entry; here the stand-in host classes (stubs/com/android/systemui) call invoke from their hookable
// methods instead. The remote preferences live in LSPosed's database; here each group is a
// SharedPreferences file of the running process, which the settings app's XposedService also opens.
package org.lsposed.lspd.impl;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Executable;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LSPosedContext implements XposedInterface {
    private static final Map<Executable, List<Hook>> HOOKS = new ConcurrentHashMap<>();

    /** A body of a hookable host method, run with the arguments the last hooker proceeded with. */
    public interface Body {
        Object run(Object[] args) throws Throwable;
    }

    private static final class Hook implements HookHandle {
        final Executable origin;
        final ExceptionMode mode;
        final Hooker hooker;

        Hook(Executable origin, ExceptionMode mode, Hooker hooker) {
            this.origin = origin;
            this.mode = mode;
            this.hooker = hooker;
        }

        @Override
        public void unhook() {
            HOOKS.get(origin).remove(this);
        }
    }

    /** A new process starts with no hooks. */
    public static void startProcess() {
        HOOKS.clear();
    }

    public static SharedPreferences remotePreferences(String group) {
        return ActivityThread.currentApplication().getSharedPreferences("lsposed_" + group, Context.MODE_PRIVATE);
    }

    @Override
    public HookBuilder hook(Executable origin) {
        return new HookBuilder() {
            private ExceptionMode mode = ExceptionMode.DEFAULT;

            @Override
            public HookBuilder setExceptionMode(ExceptionMode mode) {
                this.mode = mode;
                return this;
            }

            @Override
            public HookHandle intercept(Hooker hooker) {
                Hook hook = new Hook(origin, mode, hooker);
                HOOKS.computeIfAbsent(origin, k -> new CopyOnWriteArrayList<>()).add(hook);
                return hook;
            }
        };
    }

    @Override
    public void log(int priority, String tag, String msg, Throwable tr) {
        Log.println(priority, tag, tr == null ? msg : msg + '\n' + Log.getStackTraceString(tr));
    }

    @Override
    public SharedPreferences getRemotePreferences(String group) {
        return remotePreferences(group);
    }

    /** Runs the host method type.name(params) on thisObject: its hookers in order, then its body. */
    public static Object invoke(Object thisObject, Class<?> type, String name, Class<?>[] params, Body body, Object... args) {
        try {
            // Only methods are looked up here, so a hook registered on a constructor never runs,
            // though LSPosed runs constructor hooks.
            Method method = type.getDeclaredMethod(name, params);
            return new Call(thisObject, HOOKS.getOrDefault(method, List.of()), 0, body, args).run();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            // A checked exception from a hooker or body reaches the caller wrapped in
            // RuntimeException; under LSPosed the hooked method throws it unwrapped.
            throw new RuntimeException(t);
        }
    }

    private static final class Call implements Chain {
        final Object thisObject;
        final List<Hook> hooks;
        final int index;
        final Body body;
        final Object[] args;
        boolean proceeded;
        Object result;
        Throwable thrown;

        Call(Object thisObject, List<Hook> hooks, int index, Body body, Object[] args) {
            this.thisObject = thisObject;
            this.hooks = hooks;
            this.index = index;
            this.body = body;
            this.args = args;
        }

        Object run() throws Throwable {
            if (index == hooks.size()) return body.run(args);
            Hook hook = hooks.get(index);
            try {
                return hook.hooker.intercept(this);
            } catch (Throwable t) {
                if (hook.mode != ExceptionMode.PROTECTIVE) throw t;
                Log.e("LSPosed", "hooker of " + hook.origin + " threw", t);
                if (!proceeded) return proceed();
                if (thrown != null) throw thrown;
                return result;
            }
        }

        @Override
        public Object getThisObject() {
            return thisObject;
        }

        @Override
        public Object getArg(int index) {
            return args[index];
        }

        @Override
        public Object proceed() throws Throwable {
            return proceed(args);
        }

        @Override
        public Object proceed(Object[] args) throws Throwable {
            proceeded = true;
            try {
                return result = new Call(thisObject, hooks, index + 1, body, args).run();
            } catch (Throwable t) {
                throw thrown = t;
            }
        }
    }
}
