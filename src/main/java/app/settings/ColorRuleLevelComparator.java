package app.settings;

import io.github.z2549.anycycle.xposed.AnyCyCleConfig;

import java.util.Comparator;

/** 按 maxLevel 升序比较两条颜色规则。 */
public final class ColorRuleLevelComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Sorts rules by maxLevel from lowest to highest. Equal levels compare as 0, so their
        // order depends on the sort used.
        return z3.a_2.p(((AnyCyCleConfig.ColorRule) a).getMaxLevel(), ((AnyCyCleConfig.ColorRule) b).getMaxLevel());
    }
}
