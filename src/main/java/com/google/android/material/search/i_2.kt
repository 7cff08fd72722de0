/*
 * Routes touch events from several unrelated views through one listener. The mode picks the
 * behaviour, and each branch casts target to the type it expects, so a mode paired with the wrong
 * target throws ClassCastException. Modes 0 and 1 always return false, so the event keeps
 * propagating. Mode 2 returns whatever the recording callback reports, and every other mode hands
 * the whole decision to the feed fragment.
 */
package com.google.android.material.search

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.braze.ui.BrazeFeedFragment
import com.google.android.material.textfield.j_2
import composer.AudioRecordingView

class i_2(@JvmField val target: Any?, @JvmField val mode: Int) : View.OnTouchListener
{
    override fun onTouch(view: View?, event: MotionEvent?): Boolean
    {
        return when (mode)
        {
            0 ->
            {
                val searchView = (target as SearchView)
                // The event itself is not inspected here; any touch calls f() whenever h() is
                // true.
                if (searchView.h())
                {
                    searchView.f()
                }
                false
            }
            1 ->
            {
                val view = (target as j_2)
                // Only releases count, and event must be non-null here or !! throws.
                if (event!!.action == MotionEvent.ACTION_UP)
                {
                    // A release more than 300 ms after the previous one (or before it) clears the flag
                    val timeSinceLastTouch = SystemClock.uptimeMillis() - view.o
                    if (timeSinceLastTouch < 0L || timeSinceLastTouch > 300L)
                    {
                        view.m = false
                    }
                    // m is set true only after t() runs, so t() sees it still true only for a
                    // release that follows the previous one within 300 ms. For example, releases
                    // at 1000 and 1200 ms keep it true.
                    view.t()
                    view.m = true
                    view.o = SystemClock.uptimeMillis()
                }
                false
            }
            2 ->
            {
                val recordingView = (target as AudioRecordingView)
                val recordAudioButtonTouchListener = recordingView.recordAudioButtonTouchListener
                var handled = false
                if (recordAudioButtonTouchListener != null)
                {
                    // With no callback registered, the touch is reported as unhandled.
                    handled = recordAudioButtonTouchListener.invoke(event!!)
                }
                handled
            }
            else ->
            {
                // Any mode other than 0, 1 or 2 lands here, so the fragment's m decides the return
                // value.
                BrazeFeedFragment.m(target as BrazeFeedFragment, view, event)
            }
        }
    }
}
