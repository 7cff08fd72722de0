/*
 * Combines several unrelated roles in one class, chosen by the constructor used and recorded in
 * kind. The roles are a view binding for the scroll button layout (kind 5), a holder of buffered
 * pipe ends (kind 4), a context and location manager pair (kind 1) and a name-plus-fields string
 * formatter (kind 2). The three Object fields change meaning with the role, and each method casts
 * them without checks, so callers must use each method only with the matching construction. The
 * four-argument constructor takes kind from the caller, which is how pruneBuckets and
 * removeListener receive their config, map, store, key and callback.
 */
package experiment;

import android.content.Context;
import android.location.LocationManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.g0_2;

import com.ralravan.consumer.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.common.base.k_2;

import io.getstream.chat.android.ui.feature.messages.list.internal.ScrollButtonView;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.io.stream.h_2;
import app.io.stream.i_2;
import app.io.stream.o0_2;
import app.io.stream.p0_2;
import app.io.stream.q0_2;

import okio.Okio;

import v.x0_2;

public final class ScrollButtonBinding implements p1.f_2, uq0.a_2, w8.a_2 {
    public static ScrollButtonBinding instance;
    // Selects which of the combined roles this instance plays.
    public final int kind;
    public Object extra;
    public final Object primary;
    public final Object secondary;

    public ScrollButtonBinding(Object primary, Object secondary, Object extra, int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
        this.extra = extra;
    }

    /**
     * The id variable is updated before each lookup, so the exception names the first child that
     * is missing. On success the root view, the button and the count text view become primary,
     * secondary and extra.
     */
    public static ScrollButtonBinding bind(LayoutInflater layoutInflater, ScrollButtonView scrollButtonView) {
        layoutInflater.inflate(R.layout.stream_ui_scroll_button_view, scrollButtonView);
        int id = R.id.scrollActionButton;
        FloatingActionButton floatingActionButton = (FloatingActionButton) w8.b_2.a(scrollButtonView, R.id.scrollActionButton);
        if (floatingActionButton != null) {
            id = R.id.unreadCountTextView;
            TextView textView = (TextView) w8.b_2.a(scrollButtonView, R.id.unreadCountTextView);
            if (textView != null) {
                return new ScrollButtonBinding(scrollButtonView, floatingActionButton, textView, 5);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(scrollButtonView.getResources().getResourceName(id)));
    }

    /**
     * Expects extra to hold the per-user map produced by parseExperiments and primary an
     * ExperimentConfig. A user with 150 bucket keys, 40 of them in set, keeps those 40; a user
     * with exactly 100 keys is left untouched. Removing during the key-set iteration is allowed
     * because ConcurrentHashMap iterators are weakly consistent.
     */
    public void pruneBuckets(Set set) {
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.extra;
        for (Object key : concurrentHashMap.keySet()) {
            String str = (String) key;
            ConcurrentHashMap concurrentHashMap2 = (ConcurrentHashMap) ((Map) concurrentHashMap.get(str)).get("experiment_bucket_map");
            // Only oversized bucket maps are trimmed down to the given ids.
            if (concurrentHashMap2 != null && concurrentHashMap2.keySet().size() > 100) {
                Iterator it = concurrentHashMap2.keySet().iterator();
                while (it.hasNext()) {
                    String str2 = (String) it.next();
                    if (!set.contains(str2)) {
                        concurrentHashMap2.remove(str2);
                    }
                }
            }
        }
        // The task starts on the config's executor with the whole map every time, whether or not
        // anything was trimmed.
        ExperimentConfig config = (ExperimentConfig) this.primary;
        new BucketMapTask(config, concurrentHashMap).executeOnExecutor(config.executor, new Void[0]);
    }

    /**
     * Reads the list stored under the key in secondary and drops the callback in extra from it.
     * The list is written back only while it still has entries; a list left empty is not written
     * back.
     */
    public void removeListener() {
        x0_2 objectSet = (x0_2) this.primary;
        List list = (List) objectSet.k((String) this.secondary);
        if (list != null) {
            list.remove((kotlin.jvm.functions.Function0) this.extra);
        }
        if (list != null && !list.isEmpty()) {
            objectSet.m((String) this.secondary, list);
        }
    }

    @Override
    public String toString() {
        // Only kind 2 has custom formatting; every other kind falls back to Object.toString.
        switch (this.kind) {
            case 2:
                StringBuilder builder = new StringBuilder(32);
                builder.append((String) this.primary);
                builder.append('{');
                // secondary is the head node made by the String constructor and is never printed
                // itself; output starts at its successor c.
                k_2 holder = ((k_2) this.secondary).c;
                String separator = "";
                while (holder != null) {
                    Object value = holder.b;
                    builder.append(separator);
                    String name = holder.a;
                    // A node with a null a prints only its value. With primary Point and nodes x=1
                    // then an unnamed 2, the result is Point{x=1, 2}.
                    if (name != null) {
                        builder.append(name);
                        builder.append('=');
                    }
                    // Wrapping the value in a one-element Object array lets deepToString handle
                    // primitive and nested arrays alike. For an int array {1, 2} it yields [[1,
                    // 2]], and trimming one character from each end leaves [1, 2].
                    if (value != null && value.getClass().isArray()) {
                        String deepToString = Arrays.deepToString(new Object[]{value});
                        builder.append(deepToString, 1, deepToString.length() - 1);
                    } else {
                        builder.append(value);
                    }
                    holder = holder.c;
                    separator = ", ";
                }
                builder.append('}');
                return builder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Meaningful only for kind 5, where primary is the root scroll button view.
     */
    @Override
    public View getRoot() {
        return (ScrollButtonView) this.primary;
    }

    /**
     * d and c return the buffered ends set up by the pipe constructor (kind 4); cancel forwards to
     * that pipe.
     */
    @Override
    public o0_2 d() {
        return (h_2) this.extra;
    }

    @Override
    public q0_2 c() {
        return (i_2) this.secondary;
    }

    @Override
    public void cancel() {
        ((p0_2) this.primary).cancel();
    }

    /**
     * Wraps both sides of the pipe in Okio buffers once, so c and d hand out the same buffered
     * objects on every call.
     */
    public ScrollButtonBinding(p0_2 pipe) {
        this.kind = 4;
        this.primary = pipe;
        this.secondary = Okio.buffer(pipe.c());
        this.extra = Okio.buffer(pipe.d());
    }

    public ScrollButtonBinding(Context context, LocationManager locationManager) {
        this.kind = 1;
        this.extra = new g0_2();
        this.primary = context;
        this.secondary = locationManager;
    }

    /**
     * secondary and extra both start at one new head node, which toString skips over.
     */
    public ScrollButtonBinding(String str) {
        this.kind = 2;
        this.primary = str;
        k_2 head = new k_2();
        this.secondary = head;
        this.extra = head;
    }
}
