/*
 * Wraps a timeline and attaches the manifest to every period it reports, taking the period's
 * duration from manifest.c whenever the wrapped period's d holds the sentinel value.
 */
package app.media.source;

import f6.o_2;

import r5.v0_2;

public final class ManifestTimeline extends o_2 {

    public final r5.b_2 manifest;

    public ManifestTimeline(v0_2 timeline, r5.b_2 manifest) {
        super(timeline);
        u5.a_2.f(timeline.h() == 1);
        u5.a_2.f(timeline.o() == 1);
        this.manifest = manifest;
    }

    @Override
    public final v0_2.b_2 f(int periodIndex, v0_2.b_2 period, boolean setIds) {
        this.b.f(periodIndex, period, setIds);
        long duration = period.d;
        // For example, a period with the sentinel duration and a manifest.c of 30000 reports
        // 30000; any other duration is kept.
        if (duration == -9223372036854775807L) {
            duration = this.manifest.c;
        }
        period.h(period.a, period.b, period.c, duration, period.e, this.manifest, period.f);
        return period;
    }
}
