/*
 * Immutable value holder for four long fields, with equality checked field by field and a matching
 * hash and toString. The hash multiplies deviceTimeNs's hash by 31, folds in serverTimeNs and
 * serverTimeOffsetNs through ValueHelpers.hashLongCombine with 31, and adds serverTimeOffsetMs's
 * hash.
 */
package process;

import app.dispatch2.AnnotatedStringBuilder;

import strings.StringTemplates;

import app.model2.ValueHelpers;

public final class TimeInfo {
    public final long deviceTimeNs;
    public final long serverTimeNs;
    public final long serverTimeOffsetMs;
    public final long serverTimeOffsetNs;

    /**
     * The arguments are positional, and the third is stored as serverTimeOffsetNs before the
     * fourth as serverTimeOffsetMs, which is not the field declaration order; callers must pass
     * the Ns value before the Ms value.
     */
    public TimeInfo(long j, long j2, long j3, long j4) {
        this.deviceTimeNs = j;
        this.serverTimeNs = j2;
        this.serverTimeOffsetNs = j3;
        this.serverTimeOffsetMs = j4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeInfo)) {
            return false;
        }
        TimeInfo timeInfo = (TimeInfo) obj;
        // Comparison stops at the first differing field; all four must match for equality.
        if (this.deviceTimeNs != timeInfo.deviceTimeNs) {
            return false;
        }
        if (this.serverTimeNs != timeInfo.serverTimeNs) {
            return false;
        }
        if (this.serverTimeOffsetNs != timeInfo.serverTimeOffsetNs) {
            return false;
        }
        return this.serverTimeOffsetMs == timeInfo.serverTimeOffsetMs;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.serverTimeOffsetMs) + ValueHelpers.hashLongCombine(ValueHelpers.hashLongCombine(Long.hashCode(this.deviceTimeNs) * 31, 31, this.serverTimeNs), 31, this.serverTimeOffsetNs);
    }

    @Override
    public final String toString() {
        // Labels are emitted in the order deviceTimeNs, serverTimeNs, serverTimeOffsetNs,
        // serverTimeOffsetMs, and the closing parenthesis is added last by finishWith.
        StringBuilder sb = StringTemplates.newBuilder(this.deviceTimeNs, "TimeInfo(deviceTimeNs=", ", serverTimeNs=");
        sb.append(this.serverTimeNs);
        AnnotatedStringBuilder.appendBetween(sb, ", serverTimeOffsetNs=", this.serverTimeOffsetNs, ", serverTimeOffsetMs=");
        return AnnotatedStringBuilder.finishWith(this.serverTimeOffsetMs, ")", sb);
    }
}
