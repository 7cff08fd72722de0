/*
 * Stands in front of one content source and a manifest of groups, building a child source for each
 * grouped period on demand and merging their timelines back into the manifest. a() hands out s_2
 * periods: grouped ids get a slot in the holders grid and wait there until their child source
 * exists, while other ids are served by the content source. v() receives new timelines, resolves
 * waiting periods and publishes a ManifestTimeline whose group durations come from the slots. b()
 * frees a slot once its last period is released, and m() and p() set up and reset the handler and
 * the grid.
 */
package app.media.source;

import android.os.Handler;
import android.os.Looper;

import f6.a0_2;
import f6.b0_2;
import f6.g_2;
import f6.s_2;
import f6.u_2;
import f6.x_2;
import f6.z_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import r5.f0_2;
import r5.t_2;
import r5.v0_2;
import r5.y_2;

import u5.p0_2;

import w5.j_2;

/**
 * Wraps a content source and adds child sources for the grouped periods described by a manifest.
 */
public final class ConcatenatedMediaSource extends g_2 {

    /**
     * Each m() call makes a new holder, and p() removes every callback and message queued on its
     * handler.
     */
    public final class HandlerHolder {

        public final Handler handler = p0_2.k(null);
    }

    /**
     * One slot of the holders grid. periodId is the id its child is registered under, and
     * pendingCallbacks collects every period handed out for the slot. mediaSource, mediaItem and
     * timeline stay null until the child is built and reports.
     */
    public final class PeriodHolder {

        public final z_2 periodId;
        public final ArrayList pendingCallbacks;
        public b0_2 mediaSource;
        public f0_2 mediaItem;
        public v0_2 timeline;

        public PeriodHolder(z_2 periodId) {
            this.periodId = periodId;
            this.pendingCallbacks = new ArrayList();
        }
    }

    /**
     * Assigned to a period's g field once that period's child source exists.
     */
    public final class MediaItemWrapper {

        public final f0_2 mediaItem;

        public MediaItemWrapper(f0_2 mediaItem) {
            this.mediaItem = mediaItem;
        }
    }

    public HandlerHolder postHandler;
    public final Object identity;
    public final f6.y_2 listener;
    public final Handler handler;
    public final y_2 liveConfig;
    public final u_2 childSource;
    public r5.b_2 manifest;
    /**
     * Indexed [group][index within group]; a row grows in a() to fit the requested index, and a
     * null entry means no period uses that slot.
     */
    public PeriodHolder[][] holders;
    public final v0_2.b_2 period;
    /**
     * The content source's latest timeline; cleared on release.
     */
    public v0_2 timeline;

    public ConcatenatedMediaSource(b0_2 mediaSource, j_2 allocator, Object identity, f6.y_2 loadErrorHandlingPolicy, SessionManager drmSessionManager, r5.c_2 metrics) {
        // Delegates with lazy set to true.
        this(mediaSource, allocator, identity, loadErrorHandlingPolicy, drmSessionManager, metrics, true);
    }

    @Override
    public final void m(w5.a0_2 transferListener) {
        super.m(transferListener);
        HandlerHolder holder = new HandlerHolder();
        this.postHandler = holder;
        u_2 containerInternal = this.childSource;
        // Starts from the content source's o value, so v() has a content timeline before the
        // content source reports.
        this.timeline = containerInternal.o;
        w(PLACEHOLDER_ID, containerInternal);
        // Kind 0 goes to the main-thread handler, not postHandler, so clearing postHandler on
        // release does not cancel it.
        this.handler.post(new MediaSourceRunnable(this, holder, 0));
    }

    @Override
    public final void p() {
        super.p();
        HandlerHolder holder = this.postHandler;
        this.postHandler = null;
        // Every message queued on this prepare's handler is dropped before the state is reset.
        holder.handler.removeCallbacksAndMessages(null);
        this.timeline = null;
        this.manifest = null;
        // An empty grid rather than null, so later loops over holders see zero groups.
        this.holders = new PeriodHolder[0][];
        this.handler.post(new MediaSourceRunnable(this, holder, 2));
    }

    @Override
    public final f0_2 c() {
        return this.childSource.c();
    }

    @Override
    public final void e(f0_2 mediaItem) {
        this.childSource.e(mediaItem);
    }

    @Override
    public final x_2 a(z_2 id, j6.b_2 allocator, long startPosition) {
        r5.b_2 currentManifest = this.manifest;
        // The grouped path is taken only when the manifest has at least one group and id.b()
        // holds; any other id becomes a period of the content source itself.
        if (currentManifest.b > 0 && id.b()) {
            int groupIndex = id.b;
            int indexInGroup = id.c;
            PeriodHolder[][] allHolders = this.holders;
            PeriodHolder[] group = allHolders[groupIndex];
            // Grows the row so that the index fits: a row of length 2 asked for index 4 becomes
            // length 5, and the new slots are null.
            if (group.length <= indexInGroup) {
                allHolders[groupIndex] = Arrays.copyOf(group, indexInGroup + 1);
            }
            PeriodHolder holder = this.holders[groupIndex][indexInGroup];
            // A new slot triggers a sweep over the whole grid, so every holder still without a
            // source gets one as soon as the manifest lists a media item at its position.
            if (holder == null) {
                holder = new PeriodHolder(id);
                this.holders[groupIndex][indexInGroup] = holder;
                r5.b_2 latestManifest = this.manifest;
                if (latestManifest != null) {
                    for (int i = 0; i < this.holders.length; i++) {
                        for (int j = 0; j < this.holders[i].length; j++) {
                            PeriodHolder candidate = this.holders[i][j];
                            r5.b_2.a_2 groupInfo = latestManifest.a(i);
                            if (candidate != null && candidate.mediaSource == null) {
                                f0_2[] mediaItems = groupInfo.e;
                                // Positions past the end of the group's item array, or holding a
                                // null item, are left without a source and are tried again on the
                                // next sweep.
                                if (j < mediaItems.length) {
                                    f0_2 mediaItem = mediaItems[j];
                                    if (mediaItem != null) {
                                        y_2 config = this.liveConfig;
                                        // With a non-null liveConfig, the child item is rebuilt
                                        // through its builder, with field e taken from
                                        // liveConfig.a().
                                        if (config != null) {
                                            t_2 builder = mediaItem.a();
                                            builder.e = config.a();
                                            mediaItem = builder.a();
                                        }
                                        b0_2 mediaSource = this.listener.c(mediaItem);
                                        ArrayList callbacks = candidate.pendingCallbacks;
                                        candidate.mediaSource = mediaSource;
                                        candidate.mediaItem = mediaItem;
                                        // Periods queued before the source existed are attached to
                                        // it now, in the order they were requested.
                                        for (int k = 0; k < callbacks.size(); k++) {
                                            s_2 callback = (s_2) callbacks.get(k);
                                            callback.o(mediaSource);
                                            callback.g = new MediaItemWrapper(mediaItem);
                                        }
                                        // The child is registered under its holder's periodId,
                                        // whose b and c fields later lead v() back to the same
                                        // slot.
                                        w(candidate.periodId, mediaSource);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The period is queued even when the source already exists, so pendingCallbacks counts
            // every live period of the slot and b() can tell when the last one is gone.
            s_2 maskingPeriod = new s_2(id, allocator, startPosition);
            holder.pendingCallbacks.add(maskingPeriod);
            b0_2 holderSource = holder.mediaSource;
            if (holderSource != null) {
                maskingPeriod.o(holderSource);
                maskingPeriod.g = new MediaItemWrapper(Objects.requireNonNull(holder.mediaItem));
            }
            v0_2 holderTimeline = holder.timeline;
            // If the child timeline is already known, the period is resolved at once from its uid
            // at index 0, keeping the requested id's d field; otherwise v() resolves it later.
            if (holderTimeline != null) {
                Object uid = holderTimeline.l(0);
                maskingPeriod.l(new z_2(uid, id.d));
            }
            return maskingPeriod;
        }

        s_2 maskingPeriod = new s_2(id, allocator, startPosition);
        maskingPeriod.o(this.childSource);
        maskingPeriod.l(id);
        return maskingPeriod;
    }

    @Override
    public final void b(x_2 mediaPeriod) {
        s_2 maskingPeriod = (s_2) mediaPeriod;
        z_2 id = maskingPeriod.a;
        // A grouped period leaves its slot, but the slot's child is torn down only when no period
        // of that slot remains.
        if (id.b()) {
            PeriodHolder holder = this.holders[id.b][id.c];
            ArrayList callbacks = holder.pendingCallbacks;
            callbacks.remove(maskingPeriod);
            maskingPeriod.m();
            if (callbacks.isEmpty()) {
                if (holder.mediaSource != null) {
                    // The child entry is taken out of map h, and its caller and event listener are
                    // passed to the source's o, r and q methods.
                    g_2.b_2 child = (g_2.b_2) this.h.remove(holder.periodId);
                    b0_2 childMediaSource = child.a;
                    a0_2 caller = child.b;
                    f6.a_2 baseSource = (f6.a_2) childMediaSource;
                    baseSource.o(caller);
                    g_2.a_2 eventListener = child.c;
                    baseSource.r(eventListener);
                    baseSource.q(eventListener);
                }

                // The slot is cleared even if no source was ever built, so a later a() call for
                // that position starts over.
                this.holders[id.b][id.c] = null;
            }

            return;
        }

        maskingPeriod.m();
    }

    @Override
    public final z_2 s(Object childId, z_2 mediaPeriodId) {
        z_2 id = (z_2) childId;
        if (id.b()) {
            return id;
        }
        return mediaPeriodId;
    }

    @Override
    public final void v(Object childId, f6.a_2 mediaSource, v0_2 newTimeline) {
        z_2 id = (z_2) childId;
        if (id.b()) {
            PeriodHolder holder = this.holders[id.b][id.c];
            ArrayList callbacks = holder.pendingCallbacks;
            u5.a_2.b(newTimeline.h() == 1);
            // Waiting periods are resolved only the first time a timeline arrives for the slot;
            // later timelines only replace the stored one.
            if (holder.timeline == null) {
                Object uid = newTimeline.l(0);
                for (int i = 0; i < callbacks.size(); i++) {
                    s_2 callback = (s_2) callbacks.get(i);
                    callback.l(new z_2(uid, callback.a.d));
                }
            }
            holder.timeline = newTimeline;
        } else {
            u5.a_2.b(newTimeline.h() == 1);
            this.timeline = newTimeline;
            // A new content timeline is also posted as kind 1 on the main-thread handler.
            this.handler.post(new MediaSourceRunnable(this, newTimeline, 1));
        }
        v0_2 contentTimeline = this.timeline;
        r5.b_2 currentManifest = this.manifest;
        // Nothing is published until both the manifest and a content timeline exist; with zero
        // groups, the content timeline is published as it is.
        if (currentManifest != null && contentTimeline != null) {
            int groupCount = currentManifest.b;
            if (groupCount == 0) {
                n(contentTimeline);
                return;
            }
            int lastIndex = groupCount - 1;
            if (lastIndex >= 0) {
                currentManifest.b(lastIndex);
            }
            int length = this.holders.length;
            // Builds a duration grid shaped like holders: a slot with a timeline gives its first
            // period's d, and any other slot gets the sentinel that ManifestTimeline later
            // replaces.
            long[][] durations = new long[length][];
            for (int i = 0; i < this.holders.length; i++) {
                durations[i] = new long[this.holders[i].length];
                for (int j = 0; j < this.holders[i].length; j++) {
                    PeriodHolder holder = this.holders[i][j];
                    v0_2 holderTimeline;
                    long duration;
                    if (holder != null && (holderTimeline = holder.timeline) != null) {
                        duration = holderTimeline.f(0, this.period, false).d;
                    } else {
                        duration = -9223372036854775807L;
                    }
                    durations[i][j] = duration;
                }
            }
            // The grid must have one row per manifest group.
            u5.a_2.b(length == groupCount);
            r5.b_2.a_2[] groups = currentManifest.d;
            r5.b_2.a_2[] updatedGroups = (r5.b_2.a_2[]) p0_2.I(groups.length, groups);
            for (int i = 0; i < groupCount; i++) {
                r5.b_2.a_2 group = updatedGroups[i];
                long[] groupDurations = durations[i];
                f0_2[] mediaItems = group.e;
                // Each row is fitted to its group's item count: a row of 2 for 4 items becomes
                // [d0, d1, sentinel, sentinel], and a longer row is cut to the item count only
                // when group.b is not -1.
                if (groupDurations.length < mediaItems.length) {
                    int oldLength = groupDurations.length;
                    int newLength = Math.max(mediaItems.length, oldLength);
                    groupDurations = Arrays.copyOf(groupDurations, newLength);
                    Arrays.fill(groupDurations, oldLength, newLength, -9223372036854775807L);
                } else if (group.b != -1 && groupDurations.length > mediaItems.length) {
                    groupDurations = Arrays.copyOf(groupDurations, mediaItems.length);
                }
                // Groups are rebuilt rather than changed in place, and a new manifest holding them
                // replaces the old one before being wrapped with the content timeline.
                updatedGroups[i] = new r5.b_2.a_2(group.a, group.b, group.c, group.f, group.e, groupDurations, group.h);
            }
            this.manifest = new r5.b_2(currentManifest.a, updatedGroups, currentManifest.c);
            n(new ManifestTimeline(contentTimeline, this.manifest));
        }
    }

    public ConcatenatedMediaSource(b0_2 mediaSource, j_2 allocator, Object identity, f6.y_2 loadErrorHandlingPolicy, SessionManager drmSessionManager, r5.c_2 metrics, boolean lazy) {
        // loadErrorHandlingPolicy is kept as listener, the object a() asks for each child source.
        this.childSource = new u_2(mediaSource, lazy);
        r5.a0_2 localConfiguration = mediaSource.c().b;
        this.liveConfig = localConfiguration.c;
        this.listener = loadErrorHandlingPolicy;
        this.identity = identity;
        this.handler = new Handler(Looper.getMainLooper());
        this.period = new v0_2.b_2();
        this.holders = new PeriodHolder[0][];
        loadErrorHandlingPolicy.e();
        drmSessionManager.initialize();
    }

    /**
     * One id object shared by every instance; the content source is registered under it.
     */
    public static final z_2 PLACEHOLDER_ID = new z_2(new Object());
}
