/*
 * Hides Wi-Fi and mobile status bar slots in SystemUI by hooking its icon controller and a
 * mobile-type drawable through the libxposed API, and by editing two static block lists on
 * MiuiIconManagerUtils. init loads whichever of two controller class names exist and hooks their
 * setIcon and setIconVisibility overloads through hookBefore. It then hooks the measure methods of
 * the first drawable class found. updateRules turns a config into the two volatile flags that
 * shouldHide, the measure hook and applyBlockList all read, and it rewrites the block lists only
 * after initBlockList has found their host class. The static methods taking a Chain return
 * replacement arguments or null, the shape hookBefore expects. All state is static and shared
 * through the INSTANCE singleton, and init should run before initBlockList for the latter to log
 * anything.
 */
package io.github.z2549.anycycle.xposed;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import lambdas.IndexedLambda;

import w3.f_2;

/** Hides Wi-Fi and mobile status bar icons in SystemUI. */
public final class IconHider {
    /**
     * Single shared instance; the private constructor keeps callers from making others, and the
     * static chain helpers reach the private members through it.
     */
    public static final IconHider INSTANCE = new IconHider();
    private IconHider() {}

    private static final String TAG = "AnyCyCle";
    private static final String STATUS_BAR_ICON = "com.android.internal.statusbar.StatusBarIcon";
    private static final String STATUS_BAR_ICON_HOLDER = "com.android.systemui.statusbar.phone.StatusBarIconHolder";

    /**
     * Slot names checked by shouldHide; a slot in neither set is never hidden. applyBlockList
     * builds its own lists with the same names, so both places must change together.
     */
    private static final Set<String> WIFI_SLOTS = SetsKt.setOf(new String[]{"wifi", "demo_wifi"});
    private static final Set<String> MOBILE_SLOTS = SetsKt.setOf(new String[]{"mobile", "demo_mobile", "no_sim", "stacked_mobile"});

    // Effective rule, updated by updateRules.
    static volatile boolean hideMobile = false;
    /**
     * volatile makes each write from updateRules visible to hook callbacks that run on other
     * threads.
     */
    private static volatile boolean hideWifi = false;

    /**
     * Set once any controller method matched a hooked signature; later init calls then return
     * right after storing the new logger.
     */
    private static boolean hookedOnce = false;
    private static f_2 logger = null;
    /**
     * slotLogCount and seenSlots together cap slot logging at 60 distinct names; the set keeps
     * first-seen order and filters repeats.
     */
    private static int slotLogCount = 0;
    private static final LinkedHashSet<String> seenSlots = new LinkedHashSet<>();

    /**
     * Stores logFn on every call, including repeated ones, so initBlockList and applyBlockList log
     * through the latest logger even when hooking is skipped.
     */
    public final void init(XposedInterface xi, ClassLoader hostClassLoader, f_2 logFn) {
        logger = logFn;
        if (hookedOnce) return;
        // Index 0 takes the class under the phone.ui package and index 1 the one directly under
        // phone; either stays null when its load fails.
        Object[] classArray = new Class[2];
        Object resultA;
        try {
            resultA = hostClassLoader.loadClass("com.android.systemui.statusbar.phone.ui.StatusBarIconControllerImpl");
        } catch (Throwable e) {
            resultA = ResultKt.createFailure(e);
        }
        // createFailure wraps the load failure in a Result.Failure value, so a failed load turns into null here
        // rather than throwing.
        Object loadedClass = (resultA instanceof Result.Failure) ? null : resultA;
        classArray[0] = (Class) loadedClass;

        Object resultB;
        try {
            resultB = hostClassLoader.loadClass("com.android.systemui.statusbar.phone.StatusBarIconControllerImpl");
        } catch (Throwable e) {
            resultB = ResultKt.createFailure(e);
        }
        loadedClass = (resultB instanceof Result.Failure) ? null : resultB;
        classArray[1] = (Class) loadedClass;
        Iterable candidatesA = CollectionsKt.listOf(classArray);
        List candidates = new ArrayList();

        // Drops the null entries, so candidates holds only the classes that loaded, in the same
        // order.
        for (Object element : candidatesA) {
            if (element != null) {
                candidates.add(element);
            }
        }
        // With neither class present nothing is hooked, hookedOnce stays false, and the
        // mobile-type hook is skipped too because the method returns before reaching it.
        if (candidates.isEmpty()) {
            logFn.d(5, "StatusBarIconControllerImpl not found in host classloader", null);
            return;
        }

        // Hook every controller class that was found.
        for (Object clazz : candidates) {
            // One class hooking successfully is enough to set hookedOnce; a class with no matching
            // methods does not reset it.
            boolean flag = hookControllerClass(xi, (Class) clazz, logFn);
            if (flag) {
                hookedOnce = true;
            }
        }

        // collectionSizeOrDefault only sizes the list; the names are appended afterwards.
        ArrayList classNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(candidates, 10));
        for (Object clazz : candidates) {
            classNames.add(((Class) clazz).getName());
        }
        logFn.d(5, "icon hider hooked=" + hookedOnce + " classes=" + classNames, null);
        // Runs even when no controller method matched, as long as at least one controller class
        // loaded.
        hookMobileTypeHide(xi, hostClassLoader, logFn);
    }

    /**
     * Hooks each declared method of clazz whose signature matches one of three shapes and returns
     * true once any method matched. StatusBarIcon and StatusBarIconHolder are loaded from clazz's
     * own loader; a failed load leaves that type null, and paramsMatch then rejects that shape
     * rather than throwing.
     */
    private boolean hookControllerClass(XposedInterface xi, Class<?> clazz, f_2 logFn) {
        boolean target = false;
        Object resultSbi;
        try {
            resultSbi = clazz.getClassLoader().loadClass(STATUS_BAR_ICON);
        } catch (Throwable e) {
            resultSbi = ResultKt.createFailure(e);
        }

        Object sbiResult = (resultSbi instanceof Result.Failure) ? null : resultSbi;
        Class sbiClass = (Class) sbiResult;
        Object resultHolder;
        try {
            resultHolder = clazz.getClassLoader().loadClass(STATUS_BAR_ICON_HOLDER);
        } catch (Throwable e) {
            resultHolder = ResultKt.createFailure(e);
        }

        Object holderResult = (resultHolder instanceof Result.Failure) ? null : resultHolder;
        Class holderClass = (Class) holderResult;
        // getDeclaredMethods covers only methods declared on clazz itself, so overloads defined in
        // a superclass are not seen here.
        Iterator methodIterator = ArrayIteratorKt.iterator(clazz.getDeclaredMethods());

        while(methodIterator.hasNext()) {
            Method m = (Method) methodIterator.next();
            boolean flagHandled = false;
            // The three checks are tried in order and flagHandled stops the later ones, so a
            // method is hooked at most once even if it could match two shapes.
            if (Intrinsics.areEqual(m.getName(), "setIcon")) {
                Class[] secondaryParamTypes = new Class[]{(Class) sbiClass};
                if (paramsMatch(m, String.class, secondaryParamTypes)) {
                    hookBefore(xi, m, logFn, new IconHookDispatcher(logFn, 0));
                    logFn.d(5, "hooked setIcon(String, StatusBarIcon) on " + clazz.getName(), (Throwable)null);
                    flagHandled = true;
                }
            }
            if (!flagHandled && Intrinsics.areEqual(m.getName(), "setIcon")) {
                Class[] secondaryParamTypes = new Class[]{(Class)holderClass};
                if (paramsMatch(m, String.class, secondaryParamTypes)) {
                    hookBefore(xi, m, logFn, new IconHookDispatcher(logFn, 1));
                    logFn.d(5, "hooked setIcon(String, StatusBarIconHolder) on " + clazz.getName(), (Throwable)null);
                    flagHandled = true;
                }
            }
            // Example: setIconVisibility(String, boolean) matches because Boolean.TYPE is the
            // primitive boolean class; a setIconVisibility(String, Boolean) overload would not.
            if (!flagHandled && Intrinsics.areEqual(m.getName(), "setIconVisibility")) {
                Class[] secondaryParamTypes = new Class[]{Boolean.TYPE};
                if (paramsMatch(m, String.class, secondaryParamTypes)) {
                    hookBefore(xi, m, logFn, new IndexedLambda(4));
                    logFn.d(5, "hooked setIconVisibility on " + clazz.getName(), (Throwable)null);
                    flagHandled = true;
                }
            }

            if (flagHandled) {
                target = true;
            }
        }
        return target;
    }

    /**
     * Reads the slot from argument 0, logs it, and for a hidden slot sets the boolean field
     * visible to false on the object held in argument 1's mIcon field. Returning null makes
     * hookBefore proceed with the original arguments, so the call still runs; only the icon object
     * is changed first.
     */
    public static Object[] hideIconVisibility(f_2 logFn, XposedInterface.Chain chain) {
        Object slotObj = chain.getArg(0);
        String slot = (String) ((slotObj instanceof String) ? slotObj : null);
        if (slot == null) {
            return null;
        }
        IconHider.INSTANCE.logSlot(slot, logFn);
        if (IconHider.INSTANCE.shouldHide(slot)) {
            Object holder = chain.getArg(1);
            if (holder != null) {
                // getField walks up the class hierarchy and yields null on any failure, so a
                // holder without mIcon is skipped silently.
                Object icon = IconHider.INSTANCE.getField(holder, "mIcon");
                if (icon != null) {
                    IconHider.INSTANCE.setFieldBoolean(icon, "visible", false);
                }
            }
        }
        return null;
    }

    /**
     * Returns a replacement argument array only when the slot is hidden and the requested
     * visibility is true. Example: ("wifi", true) with hideWifi set becomes ("wifi", false);
     * ("wifi", false) or ("clock", true) returns null and the original arguments pass through. No
     * slot logging happens here.
     */
    public static Object[] filterVisibleArgs(XposedInterface.Chain chain) {
        Object slotObj = chain.getArg(0);
        String slot = (String) ((slotObj instanceof String) ? slotObj : null);
        if (slot == null) {
            return null;
        }
        // areEqual against autoboxed true matches only a Boolean TRUE argument, so a null second
        // argument is left as is.
        if (IconHider.INSTANCE.shouldHide(slot) && Intrinsics.areEqual(chain.getArg(1), true)) {
            return new Object[]{chain.getArg(0), false};
        }
        return null;
    }

    /**
     * Like hideIconVisibility but writes visible=false directly on argument 1 rather than on its
     * mIcon field; a missing field is ignored because setFieldBoolean just returns false.
     */
    public static Object[] hideIconField(f_2 logFn, XposedInterface.Chain chain) {
        Object slotObj = chain.getArg(0);
        String slot = (String) ((slotObj instanceof String) ? slotObj : null);
        if (slot == null) {
            return null;
        }
        IconHider.INSTANCE.logSlot(slot, logFn);
        if (IconHider.INSTANCE.shouldHide(slot)) {
            Object holder = chain.getArg(1);
            if (holder != null) {
                IconHider.INSTANCE.setFieldBoolean(holder, "visible", false);
            }
        }
        return null;
    }

    /**
     * Looks for a MobileTypeDrawable class under two package names, takes the first that loads,
     * and hooks every declared method named measure on it. The hook is installed regardless of the
     * current rule and checks hideMobile on each call, so later updateRules changes take effect
     * without rehooking.
     */
    private void hookMobileTypeHide(XposedInterface xi, ClassLoader loader, f_2 logFn) {
        Class foundType;
        List candidateNames = CollectionsKt.listOf(new String[]{"com.miui.systemui.statusbar.views.MobileTypeDrawable", "com.android.systemui.statusbar.views.MobileTypeDrawable"});
        Iterator nameIterator = candidateNames.iterator();

        // The loop exits with foundType set to the first class that loads, or null after both
        // names fail; the order of candidateNames decides which wins if both exist.
        while(true) {
            if (!nameIterator.hasNext()) {
                foundType = null;
                break;
            }

            String name = (String) nameIterator.next();
            Class loaded;
            try {
                loaded = loader.loadClass(name);
            } catch (Throwable e) {
                loaded = null;
            }

            if (loaded != null) {
                foundType = loaded;
                break;
            }
        }

        Class type = foundType;
        if (type == null) {
            logFn.d(5, "MobileTypeDrawable not found; small 5G hide unavailable", (Throwable)null);
        } else {
            boolean hooked = false;
            Iterator iterator = ArrayIteratorKt.iterator(type.getDeclaredMethods());

            while(iterator.hasNext()) {
                Method method = (Method) iterator.next();
                // Every overload named measure is hooked, whatever its parameters; hooked becomes
                // true if at least one hook call did not throw.
                if (Intrinsics.areEqual(method.getName(), "measure")) {
                    try{
                        xi.hook(method)
                                .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE)
                                .intercept(new XposedInterface.Hooker() {
                                    @Override
                                    public Object intercept(XposedInterface.Chain chain) throws Throwable {
                                        Intrinsics.checkNotNullParameter(chain, "chain");
                                        // Returning null without calling proceed skips the
                                        // original measure entirely while hideMobile is set;
                                        // otherwise the original runs and its result is returned.
                                        if (IconHider.hideMobile) {
                                            return null;
                                        } else {
                                            return chain.proceed();
                                        }
                                    }
                                });
                        hooked = true;
                    } catch (Throwable e) {
                        logFn.d(5, "hook " + type.getSimpleName() + ".measure failed", (Throwable)e);
                    }
                }
            }
            logFn.d(5, "mobile type drawable " + type.getName() + " hooked=" + hooked + " (gated by hideMobile)", (Throwable)null);
        }
    }

    /**
     * Recomputes both flags from cfg and, when the block list host was found, pushes them into the
     * host's static lists at once. Example: hideIcons true with displayMask 5 gives hideWifi true
     * (5 & 1 = 1) and hideMobile true (5 & 4 = 4); mask 2 gives only hideMobile; hideIcons false
     * clears both whatever the mask.
     */
    public final void updateRules(AnyCyCleConfig.Cfg cfg) {
        Intrinsics.checkNotNullParameter(cfg, "cfg");
        hideWifi = cfg.getHideIcons() && (cfg.getDisplayMask() & 1) != 0;
        // Bits 2 and 4 both map onto the single hideMobile flag; && binds tighter than ||, so each
        // half needs hideIcons.
        hideMobile = cfg.getHideIcons() && (cfg.getDisplayMask() & 2) != 0 || cfg.getHideIcons() && (cfg.getDisplayMask() & 4) != 0;
        // Before initBlockList has found its class, only the flags change; the lists are first
        // edited on the next updateRules call after it succeeds.
        if (blockListReady) {
            applyBlockList();
        }
    }

    // MiuiIconManagerUtils host for RIGHT_BLOCK_LIST and CONTROL_CENTER_BLOCK_LIST.
    private static Class<?> miuiUtilsClass = null;
    private static boolean blockListReady = false;

    /**
     * Finds the class that owns the static block lists; blockListReady mirrors whether it loaded,
     * so a failed load disables applyBlockList without throwing. It does not apply the current
     * flags itself, and it logs nothing until init has stored a logger.
     */
    public final void initBlockList(ClassLoader hostClassLoader) {
        Object loadResult;
        try {
            loadResult = hostClassLoader.loadClass("com.android.systemui.statusbar.phone.MiuiIconManagerUtils");
        } catch (Throwable e) {
            loadResult = ResultKt.createFailure(e);
        }

        Object loadedClass = (loadResult instanceof Result.Failure) ? null : loadResult;
        miuiUtilsClass = (Class) loadedClass;

        blockListReady = miuiUtilsClass != null;
        if (logger != null) {
            logger.d(5, "block list host=" + (miuiUtilsClass != null ? miuiUtilsClass.getName() : "NOT FOUND"), (Throwable) null);
        }

    }


    public static final int $stable = 8;

    /**
     * Slots outside both sets, such as other status icons, return false so the hooks leave them
     * alone.
     */
    private final boolean shouldHide(String slot) {
        if (WIFI_SLOTS.contains(slot)) return hideWifi;
        if (MOBILE_SLOTS.contains(slot)) return hideMobile;
        return false;
    }

    /**
     * Any failure while logging is swallowed so it cannot break the hooked SystemUI call.
     */
    private final void logSlot(String slot, f_2 logFn) {
        try {
            // Log each newly seen slot (regardless of rule), up to 60.
            if (slotLogCount < 60 && seenSlots.add(slot)) {
                slotLogCount++;
                logFn.d(5, "slot seen: \"" + slot + "\" hideWifi=" + hideWifi + " hideMobile=" + hideMobile, (Throwable) null);
            }
        } catch (Throwable e) {
        }
    }

    // --- field helpers (getDeclaredField walking up the class hierarchy) ---
    private final Object getField(Object obj, String name) {
        // Searches obj's class and then each superclass for a declared field of this name, which
        // includes private fields that Class.getField would not return.
        Object result = null;
        try {
            Class clazz = obj.getClass();
            Field targetField = null;

            while (clazz != null) {
                try {
                    targetField = clazz.getDeclaredField(name);
                     targetField.setAccessible(true);
                    result = targetField.get(obj);
                    // The first class declaring the name wins, so a subclass field shadows a
                    // superclass field of the same name.
                    return result;
                } catch (NoSuchFieldException e) {
                    clazz = clazz.getSuperclass();
                }
            }

        } catch (Throwable e) {
        }
        // Null here means the field was not found, access failed, or the field really holds null;
        // callers cannot tell these apart.
        return result;
    }

    // Set an instance boolean field by name (walks the class hierarchy).
    private final boolean setFieldBoolean(Object obj, String name, boolean value) {
        // Same hierarchy walk as getField; returns true only when a field was found and written.
        try {
            Class clazz = obj.getClass();

            while(clazz != null) {
                try {
                    Field targetField = clazz.getDeclaredField(name);
                     targetField.setAccessible(true);
                    // value is autoboxed; Field.set unboxes it for a primitive boolean field, and
                    // a field of an incompatible type makes set throw, which the outer catch turns
                    // into false.
                    targetField.set(obj, value);
                    return true;
                } catch (NoSuchFieldException e) {
                    clazz = clazz.getSuperclass();
                }
            }
        } catch (Throwable e) {
        }
        return false;
    }

    // --- reflection param match -------------------------------
    private final boolean paramsMatch(Method method, Class<?> firstParam, Class<?>... secondaryParams) {
        // Requires an exact match of the full parameter list: the first type plus each secondary
        // type, compared by equality, so subtypes and boxed forms do not count. Example: for
        // setIcon(String, StatusBarIconHolder) the lengths 2 and 1 + 1 agree, then String and the
        // holder class are compared in turn.
        Class[] paramTypes = method.getParameterTypes();
        Class[] targetParams = secondaryParams;
        if (paramTypes.length != secondaryParams.length + 1) {
            return false;
        } else if (!Intrinsics.areEqual(paramTypes[0], firstParam)) {
            return false;
        } else {
            int i = 0;

            for(int count = targetParams.length; i < count; ++i) {
                Class secondaryParam = targetParams[i];
                // A null expected type, from a class that failed to load, rejects the method
                // instead of matching anything.
                if (secondaryParam == null) {
                    return false;
                }

                if (!Intrinsics.areEqual(paramTypes[i + 1], secondaryParam)) {
                    return false;
                }
            }

            return true;
        }
    }

    // --- block list (RIGHT_BLOCK_LIST [+ CONTROL_CENTER_BLOCK_LIST] surgical) ----
    private final List<Object> getStaticMutableList(Class<?> clazz, String fieldName) {
        // Finds a static field by walking up from clazz and returns its list in editable form: the
        // same object when already mutable, otherwise a copy. Null means the field is missing,
        // holds something other than a List, or reflection failed.
        try {
            Class cls = clazz;

            while(cls != null) {
                Field targetField = null;

                try {
                    targetField = cls.getDeclaredField(fieldName);
                    targetField.setAccessible(true);
                    // get(null) reads a static value; for an instance field it throws and the
                    // outer catch returns null.
                    Object value = targetField.get((Object)null);
                    List valueList;
                    if (value instanceof List) {
                        valueList = (List)value;
                    } else {
                        valueList = null;
                    }

                    List slots = valueList;
                    if (slots == null) {
                        return null;
                    } else {
                        // A list that TypeIntrinsics reports as mutable is edited in place; any other list
                        // is copied, and the copy is written back by applyBlockList.
                        List mut = TypeIntrinsics.isMutableList(slots) ? slots : (List) null;
                        if (mut == null) {
                            mut = TypeIntrinsics.asMutableList(CollectionsKt.toMutableList(slots));
                        }

                        return mut;
                    }
                } catch (NoSuchFieldException e) {
                    cls = cls.getSuperclass();
                }
            }

            return null;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Adds each slot whose flag is set to both RIGHT_BLOCK_LIST and CONTROL_CENTER_BLOCK_LIST and
     * removes each slot whose flag is clear, then writes both lists back. Example: hideWifi true
     * and hideMobile false add "wifi" and "demo_wifi" where absent and remove the four mobile slot
     * names. Both lists must be found, otherwise nothing changes.
     */
    private final void applyBlockList() {
        Class utilsClass = miuiUtilsClass;
        if (utilsClass != null) {
            try {
                List rightBlockList = this.getStaticMutableList(utilsClass, "RIGHT_BLOCK_LIST");
                if (rightBlockList != null) {
                    List controlCenterList = this.getStaticMutableList(utilsClass, "CONTROL_CENTER_BLOCK_LIST");
                    if (controlCenterList != null) {
                        List wifiSlots = CollectionsKt.listOf(new String[]{"wifi", "demo_wifi"});
                        List mobileSlots = CollectionsKt.listOf(new String[]{"mobile", "demo_mobile", "no_sim", "stacked_mobile"});
                        ArrayList targetSlots = new ArrayList();
                        ArrayList nonTargetSlots = new ArrayList();
                        if (hideWifi) {
                            targetSlots.addAll(wifiSlots);
                        } else {
                            nonTargetSlots.addAll(wifiSlots);
                        }

                        if (hideMobile) {
                            targetSlots.addAll(mobileSlots);
                        } else {
                            nonTargetSlots.addAll(mobileSlots);
                        }

                        // The contains checks keep repeated updateRules calls from adding the same
                        // slot twice.
                        Iterator slotIterator = ((Iterable)targetSlots).iterator();
                        Object slot;
                        while(slotIterator.hasNext()) {
                            Object element = slotIterator.next();
                             slot = (String) element;
                            if (!rightBlockList.contains(slot)) {
                                rightBlockList.add(slot);
                            }

                            if (!controlCenterList.contains(slot)) {
                                controlCenterList.add(slot);
                            }
                        }

                        slotIterator = ((Iterable)nonTargetSlots).iterator();
                        while(slotIterator.hasNext()) {
                            Object element = slotIterator.next();
                            slot = (String) element;
                            // List.remove(Object) drops the first equal element and does nothing
                            // when the slot is absent.
                            rightBlockList.remove(slot);
                            controlCenterList.remove(slot);
                        }
                        // Writing back matters when getStaticMutableList returned a copy; for an
                        // in-place list it reassigns the same object.
                        setStaticField(utilsClass, "RIGHT_BLOCK_LIST", rightBlockList);
                        setStaticField(utilsClass, "CONTROL_CENTER_BLOCK_LIST", controlCenterList);
                        if (logger != null) {
                            logger.d(5, "block list updated hideWifi=" + hideWifi + " hideMobile=" + hideMobile + " size=" + rightBlockList.size(), (Throwable)null);
                        }

                    }
                }
            } catch (Throwable e) {
                if (logger != null) {
                    logger.d(5, "applyBlockList failed", (Throwable)e);
                }
            }
        }
    }

    /**
     * Writes a static field found by walking up from clazz; returns false if no class declares it
     * or the write throws, and applyBlockList ignores that result.
     */
    private final boolean setStaticField(Class<?> clazz, String fieldName, Object value) {
        try {
            Class cls = clazz;

            while(cls != null) {
                Field targetField = null;

                try {
                    targetField = cls.getDeclaredField(fieldName);
                    targetField.setAccessible(true);
                    targetField.set((Object)null, value);
                    return true;
                } catch (NoSuchFieldException e) {
                    cls = cls.getSuperclass();
                }
            }
        } catch (Throwable e) {
        }
        return false;
    }

    /**
     * Installs a hook on method in PROTECTIVE exception mode. Each call first evaluates before on
     * the chain; a non-null Object[] result replaces the arguments passed to proceed, while null
     * or a throw keeps the original arguments.
     */
    private void hookBefore(XposedInterface xi, Method method, f_2 logFn, w3.c_2 before) {
        try {
            Intrinsics.checkNotNull(xi.hook(method)
                    .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE)
                    .intercept(new XposedInterface.Hooker() {
                public Object intercept(XposedInterface.Chain chain) {
                    Object[] args = null;
                    Object result;
                    Intrinsics.checkNotNullParameter(chain, "chain");
                    try {
                        args = (Object[]) before.g(chain);
                    } catch (Throwable e) {
                    }

                    // A throw from proceed is caught here, and the hooked call then returns null
                    // instead of propagating the exception.
                    try {
                        if (args != null) {
                            result = chain.proceed(args);
                        } else {
                            result = chain.proceed();
                        }
                    } catch ( Throwable xx) {
                        result = null;
                    }
                    return result;
                }
            }));
        } catch (Throwable e) {
            // Failure to install the hook is only logged through logFn and never rethrown to the
            // caller.
            logFn.d(5, "hook " + method.getName() + " failed", (Throwable) e);
        }
    }
}
