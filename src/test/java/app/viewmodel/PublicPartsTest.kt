/*
 * Pins down the behaviour of several view models and of w_2 by driving each with fixed input and
 * checking its fields. Helper subclasses q4.f_2 and returns only its constructor's numbers, so
 * every anchor coordinate expected below can be worked out from them.
 */
package app.viewmodel

import android.os.Looper.getMainLooper
import android.view.View
import com.example.jellyclient2025.api.UpdateInfo
import g7.w_2
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDateTime

/** An orientation helper with a child at [childStart] of [size] between [start] and [end]. */
class Helper(val start: Int, val end: Int, val total: Int, lastTotal: Int, val childStart: Int, val size: Int) : q4.f_2() {
    init { a = lastTotal }
    override fun g() = end
    override fun k() = start
    override fun l() = total
    override fun b(view: View) = childStart + size
    override fun c(view: View) = size
    override fun e(view: View) = childStart
}

@RunWith(RobolectricTestRunner::class)
class PublicPartsTest {
    @Test
    fun browseIsLoadingUntilItsListArrivesAndClearingStopsIt() {
        val browse = BrowseViewModel()
        assertEquals(emptyList<Any>(), browse.stateFlowHolder.value)
        assertEquals(true, browse.loadingState.value)
        browse.stateFlow.value = listOf("item")
        shadowOf(getMainLooper()).idle()
        // The list reaching stateFlow must clear loadingState once the looper runs; after clear(),
        // the same list must leave it true.
        assertEquals(false, browse.loadingState.value)
        val cleared = BrowseViewModel()
        cleared.clear()
        cleared.stateFlow.value = listOf("item")
        shadowOf(getMainLooper()).idle()
        assertEquals(true, cleared.loadingState.value)
    }

    @Test
    fun parseDateTimeKeepsTheLocalTimeOrGivesMin() {
        val dates = DateViewModel()
        // The +02:00 offset is dropped, not applied, so 20:30 stays 20:30; null, blank and
        // unparseable text all give MIN.
        assertEquals(LocalDateTime.of(2024, 5, 1, 20, 30), DateViewModel.parseDateTime(dates, "2024-05-01T20:30:00+02:00"))
        for (text in listOf(null, " ", "tomorrow")) assertEquals(LocalDateTime.MIN, DateViewModel.parseDateTime(dates, text))
    }

    @Test
    fun updateStatesCompareByFlagAndInfo() {
        val state = UpdateUiState(true, UpdateInfo("2.0", "u"))
        assertEquals(state, UpdateUiState(true, UpdateInfo("2.0", "u")))
        assertEquals(state.hashCode(), UpdateUiState(true, UpdateInfo("2.0", "u")).hashCode())
        assertNotEquals(state, UpdateUiState(true, UpdateInfo("2.1", "u")))
        assertEquals(UpdateUiState(false, null), UpdateUiState(7))
        // false.hashCode() is 1237, so the expected hash is 38,347: 31 times the flag's hash plus
        // 0 for the null info.
        assertEquals(false.hashCode() * 31, UpdateUiState(7).hashCode())
        assertEquals("UpdateUiState(hasUpdate=false, info=null)", UpdateUiState(7).toString())
    }

    @Test
    fun byteBufferTakesOnlyItsTypeAndGrows() {
        val buffer = w_2(5)
        buffer.h(4)
        buffer.a(0, 2, byteArrayOf(1, 2))
        assertEquals(0, buffer.e)
        buffer.h(5)
        assertThrows(IllegalStateException::class.java) { buffer.h(5) }
        buffer.a(0, 127, ByteArray(127))
        buffer.a(0, 10, ByteArray(10) { 9 })
        // The ten nines land at 130..140, so the 127 bytes before them started at 3, and 280 is
        // twice the 140 then needed.
        assertEquals(280, (buffer.f as ByteArray).size)
        assertArrayEquals(ByteArray(10) { 9 }, (buffer.f as ByteArray).copyOfRange(130, 140))
        assertTrue(buffer.e(2))
        assertFalse(buffer.e(2))
        // e(2) is true once and then false, and e ends at 138, the 140 less the 2 passed in.
        assertEquals(138, buffer.e)
        buffer.g()
        assertEquals(listOf(5, 138, false, false), listOf(buffer.c, buffer.e, buffer.b, buffer.d))
    }

    @Test
    fun counterAddsAndLatches() {
        val counter = w_2(h5.d1_2())
        counter.f(0)
        assertFalse(counter.b)
        counter.f(3)
        counter.f(0)
        // A lone zero must not set b, but a zero after the 3 must, with c keeping 3.
        assertTrue(counter.b)
        assertEquals(3, counter.c)
    }

    @Test
    fun anchorTakesEdgesAndClampsOnShrink() {
        val view = View(RuntimeEnvironment.getApplication())
        val anchor = w_2()
        assertEquals("AnchorInfo{mPosition=-1, mCoordinate=-2147483648, mLayoutFromEnd=false, mValid=false}", anchor.toString())
        anchor.f = Helper(0, 100, 1200, 1000, 10, 50)
        anchor.b()
        // With b false, b() must give e = 0, Helper's start; with b true it must give 100, its
        // end.
        assertEquals(0, anchor.e)
        anchor.d(view, 7)
        assertEquals(listOf(7, 10), listOf(anchor.c, anchor.e))
        anchor.b = true
        anchor.b()
        assertEquals(100, anchor.e)
        anchor.d(view, 7)
        // 260 is the child's end 60 (10 + 50) plus 200, the growth from lastTotal 1000 to total
        // 1200.
        assertEquals(260, anchor.e)
        anchor.f = Helper(0, 100, 100, 120, 10, 50)
        anchor.d(view, 8)
        // Total 100 is now 20 below lastTotal 120. The end 60 less 20 would be 40, which puts the
        // 50-wide child's start at -10, before start 0, so the expected 50 moves it back by those
        // 10.
        assertEquals(50, anchor.e)
        anchor.b = false
        anchor.f = Helper(0, 100, 100, 120, 50, 80)
        anchor.d(view, 8)
        assertEquals(30, anchor.e)
        anchor.g()
        assertEquals(listOf(-1, Int.MIN_VALUE), listOf(anchor.c, anchor.e))
    }
}
