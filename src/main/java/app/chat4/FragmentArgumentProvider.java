/*
 * Reads one value from a channel list fragment's arguments bundle when invoked, with the variant
 * choosing the key. The result is a boxed Integer, Boolean or String, so callers must cast
 * according to the variant.
 */
package app.chat4;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import io.getstream.chat.android.ui.feature.channels.ChannelListFragment;

public final class FragmentArgumentProvider implements Function0 {
    /**
     * 0 reads theme_res_id, 1 show_header, 2 show_search, and any other value header_title.
     */
    public final /* synthetic */ int variant;
    public final /* synthetic */ ChannelListFragment fragment;

    public /* synthetic */ FragmentArgumentProvider(ChannelListFragment channelListFragment, int i) {
        this.variant = i;
        this.fragment = channelListFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                ChannelListFragment.Companion companion = ChannelListFragment.Companion;
                // requireArguments throws if the fragment has no arguments bundle. A missing key
                // yields 0.
                return Integer.valueOf(fragment.requireArguments().getInt("theme_res_id"));
            case 1:
                ChannelListFragment.Companion companion2 = ChannelListFragment.Companion;
                // Defaults to true when the key is absent, so the header stays on unless it is set
                // to false.
                return Boolean.valueOf(fragment.requireArguments().getBoolean("show_header", true));
            case 2:
                ChannelListFragment.Companion companion3 = ChannelListFragment.Companion;
                return Boolean.valueOf(fragment.requireArguments().getBoolean("show_search", true));
            default:
                ChannelListFragment.Companion companion4 = ChannelListFragment.Companion;
                // Returns null when no header_title was stored.
                return fragment.requireArguments().getString("header_title");
        }
    }
}
