/*
 * Immutable value of nine flags, each saying whether one aspect of a channel list entry changed,
 * with field-by-field equality, a hash built from all nine flags and a readable string form.
 * Values are set once through the constructor and never changed after.
 */
package app.channel.diff;

public final class ChannelListPayloadDiff {
    /**
     * Fields are listed alphabetically here, but the constructor, equals, hashCode and toString
     * all use the order nameChanged first and draftMessageChanged last.
     */
    public final boolean avatarViewChanged;
    public final boolean draftMessageChanged;
    public final boolean extraDataChanged;
    public final boolean lastMessageChanged;
    public final boolean nameChanged;
    public final boolean readStateChanged;
    public final boolean typingUsersChanged;
    public final boolean unreadCountChanged;
    public final boolean usersChanged;

    /**
     * Two diffs are equal only when every one of the nine flags matches; any other type, including
     * null, gives false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelListPayloadDiff)) {
            return false;
        }
        ChannelListPayloadDiff channelListpayloaddiff = (ChannelListPayloadDiff) obj;
        if (this.nameChanged != channelListpayloaddiff.nameChanged) {
            return false;
        }
        if (this.avatarViewChanged != channelListpayloaddiff.avatarViewChanged) {
            return false;
        }
        if (this.usersChanged != channelListpayloaddiff.usersChanged) {
            return false;
        }
        if (this.lastMessageChanged != channelListpayloaddiff.lastMessageChanged) {
            return false;
        }
        if (this.readStateChanged != channelListpayloaddiff.readStateChanged) {
            return false;
        }
        if (this.unreadCountChanged != channelListpayloaddiff.unreadCountChanged) {
            return false;
        }
        if (this.extraDataChanged != channelListpayloaddiff.extraDataChanged) {
            return false;
        }
        if (this.typingUsersChanged != channelListpayloaddiff.typingUsersChanged) {
            return false;
        }
        if (this.draftMessageChanged != channelListpayloaddiff.draftMessageChanged) {
            return false;
        }
        return true;
    }

    /**
     * Folds the flags in constructor order, multiplying the running value by 31 before adding the
     * next flag; Boolean.hashCode gives 1231 for true and 1237 for false. With nameChanged true
     * the first step is 1231 * 31 = 38161, then avatarViewChanged false adds 1237 for 39398, which
     * is multiplied by 31 before usersChanged is added, and so on; the int may wrap around, which
     * Java defines as two's-complement overflow.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.draftMessageChanged) + ((Boolean.hashCode(this.typingUsersChanged) + ((Boolean.hashCode(this.extraDataChanged) + ((Boolean.hashCode(this.unreadCountChanged) + ((Boolean.hashCode(this.readStateChanged) + ((Boolean.hashCode(this.lastMessageChanged) + ((Boolean.hashCode(this.usersChanged) + ((Boolean.hashCode(this.avatarViewChanged) + (Boolean.hashCode(this.nameChanged) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    /**
     * Prints the flags in constructor order, as in ChannelListPayloadDiff(nameChanged=true,
     * avatarViewChanged=false, ...).
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("ChannelListPayloadDiff(nameChanged=");
        builder.append(this.nameChanged);
        builder.append(", ");
        builder.append("avatarViewChanged=");
        builder.append(this.avatarViewChanged);
        builder.append(", ");
        builder.append("usersChanged=");
        builder.append(this.usersChanged);
        builder.append(", ");
        builder.append("lastMessageChanged=");
        builder.append(this.lastMessageChanged);
        builder.append(", ");
        builder.append("readStateChanged=");
        builder.append(this.readStateChanged);
        builder.append(", ");
        builder.append("unreadCountChanged=");
        builder.append(this.unreadCountChanged);
        builder.append(", ");
        builder.append("extraDataChanged=");
        builder.append(this.extraDataChanged);
        builder.append(", ");
        builder.append("typingUsersChanged=");
        builder.append(this.typingUsersChanged);
        builder.append(", ");
        builder.append("draftMessageChanged=");
        builder.append(this.draftMessageChanged);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Arguments are nine booleans in a fixed order, so swapping two at a call site still compiles;
     * callers must match positions exactly.
     */
    public ChannelListPayloadDiff(boolean nameChanged, boolean avatarViewChanged, boolean usersChanged, boolean lastMessageChanged, boolean readStateChanged, boolean unreadCountChanged, boolean extraDataChanged, boolean typingUsersChanged, boolean draftMessageChanged) {
        this.nameChanged = nameChanged;
        this.avatarViewChanged = avatarViewChanged;
        this.usersChanged = usersChanged;
        this.lastMessageChanged = lastMessageChanged;
        this.readStateChanged = readStateChanged;
        this.unreadCountChanged = unreadCountChanged;
        this.extraDataChanged = extraDataChanged;
        this.typingUsersChanged = typingUsersChanged;
        this.draftMessageChanged = draftMessageChanged;
    }
}
