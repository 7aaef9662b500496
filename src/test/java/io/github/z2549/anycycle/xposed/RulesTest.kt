package io.github.z2549.anycycle.xposed

import com.android.systemui.statusbar.phone.MiuiIconManagerUtils
import io.github.libxposed.api.XposedInterface
import io.github.z2549.anycycle.xposed.AnyCyCleConfig.ColorRule
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/** Rules of the stored config and of icon hiding that need no Android. */
class RulesTest {
    /**
     * This chain only serves its arguments; this object and proceed give null, so only the result
     * of filterVisibleArgs is tested.
     */
    private fun chain(vararg args: Any) = object : XposedInterface.Chain {
        override fun getThisObject(): Any? = null
        override fun getArg(index: Int): Any = args[index]
        override fun proceed(): Any? = null
        override fun proceed(args: Array<Any?>): Any? = null
    }

    /**
     * Arguments that ask to show the slot.
     */
    private fun show(slot: Any) = IconHider.filterVisibleArgs(chain(slot, true))

    // Stored ring order: blanks, unknown ids and repeats go, missing ids follow in default order.
    @Test
    fun ringOrderIsNormalized() {
        // The trimmed sim2 stays first, bogus and the repeat go, and wifi and sim1 follow.
        assertEquals(listOf("sim2", "wifi", "sim1"), AnyCyCleConfig.normalizeRingOrder(" sim2, bogus,sim2"))
        // Null gives the default order.
        assertEquals(listOf("wifi", "sim1", "sim2"), AnyCyCleConfig.normalizeRingOrder(null))
    }

    // Ring JSON: empty or broken falls back whole; otherwise each missing field, and rules that give nothing usable, come from the fallback.
    @Test
    fun ringJsonFallsBackPerField() {
        val sim1 = AnyCyCleConfig.defaultSim1()
        // The fallback itself comes back, not a copy.
        assertSame(sim1, AnyCyCleConfig.ringFromJson("", sim1))
        // A JSON array is not a ring object, so it falls back too.
        assertSame(sim1, AnyCyCleConfig.ringFromJson("[1]", sim1))
        // A rule that is not an object yields nothing usable, so the fallback's rules stay.
        assertEquals(sim1.copy(strokeDp = 4f, showTrack = false), AnyCyCleConfig.ringFromJson("""{"stroke":4,"showTrack":false,"rules":[7]}""", sim1))
        // An empty rule becomes enabled, max 4, in the fallback's base colour.
        assertEquals(
            listOf(ColorRule(true, 4, sim1.baseColor), ColorRule(false, 2, 5)),
            AnyCyCleConfig.ringFromJson("""{"rules":[{},{"en":false,"max":2,"color":5}]}""", sim1).rules,
        )
    }

    // Mask bit 1 hides the Wi-Fi slots, bits 2 and 4 the mobile ones; only a request to show a hidden slot is turned into hide.
    @Test
    fun iconRulesPickTheSlots() {
        // Mask 2 hides the mobile slots and leaves Wi-Fi shown.
        IconHider.INSTANCE.updateRules(AnyCyCleConfig.defaults().copy(displayMask = 2))
        // A show request for a hidden slot comes back with visibility false.
        assertArrayEquals(arrayOf<Any>("stacked_mobile", false), show("stacked_mobile"))
        // A hide request is left alone; null means the arguments are not changed.
        assertNull(IconHider.filterVisibleArgs(chain("no_sim", false)))
        assertNull(show("demo_wifi"))
        assertNull(show("airplane"))
        // A slot that is not a string is left alone.
        assertNull(show(7))
        // The defaults hide only the Wi-Fi slots, so no_sim shows.
        IconHider.INSTANCE.updateRules(AnyCyCleConfig.defaults())
        assertArrayEquals(arrayOf<Any>("demo_wifi", false), show("demo_wifi"))
        assertNull(show("no_sim"))
    }

    // The host's block lists hold each hidden slot once, however often the rules are applied, and drop slots shown again.
    @Test
    fun blockListsFollowTheRules() {
        // Reads the block lists from the MiuiIconManagerUtils on the test class path.
        IconHider.INSTANCE.initBlockList(javaClass.classLoader)
        val wifi = AnyCyCleConfig.defaults()
        IconHider.INSTANCE.updateRules(wifi)
        // Applied twice, yet each slot must still appear once.
        IconHider.INSTANCE.updateRules(wifi)
        assertEquals(listOf("wifi", "demo_wifi"), MiuiIconManagerUtils.RIGHT_BLOCK_LIST)
        assertEquals(listOf("wifi", "demo_wifi"), MiuiIconManagerUtils.CONTROL_CENTER_BLOCK_LIST)
        // With only mobile hidden, the Wi-Fi slots leave and the four mobile slots come in this
        // order.
        IconHider.INSTANCE.updateRules(wifi.copy(displayMask = 4))
        assertEquals(listOf("mobile", "demo_mobile", "no_sim", "stacked_mobile"), MiuiIconManagerUtils.RIGHT_BLOCK_LIST)
    }
}
