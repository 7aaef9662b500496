/*
 * Orders AnyCyCleConfig.ColorRule objects by ascending getMaxLevel() through Kotlin's
 * compareValues, which ranks null first; any other argument type fails its cast.
 */
package app.settings;

import io.github.z2549.anycycle.xposed.AnyCyCleConfig;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/** 按 maxLevel 升序比较两条颜色规则。 */
public final class ColorRuleLevelComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((AnyCyCleConfig.ColorRule) a).getMaxLevel(), ((AnyCyCleConfig.ColorRule) b).getMaxLevel());
    }
}
