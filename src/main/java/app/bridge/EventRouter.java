/*
 * Bundles many small, unrelated callbacks behind one class: button measurement and layout params,
 * a byte-scanning seek over a buffered stream, fling and snap offsets for a lazy list, an HTTP
 * POST of an event, span building, backend lookup from service metadata, font result delivery, a
 * JSON watchers file and a service component builder. All state lives in the two Object fields
 * owner and target, and each method casts them to the types it needs. An instance therefore only
 * works for methods whose casts match what it was built with; other calls throw
 * ClassCastException. createBackend, appendSpan and service replace a field after construction.
 */
package app.bridge;

import app.dispatch.ActionRowKt;
import app.dispatch.FontResultTask;
import app.dispatch.NavActions;
import app.dispatch.SpanInfo;
import app.dispatch.SpanTarget;
import app.dispatch.SpannableBuilder;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.foundation.lazy.layout.w0_2;
import androidx.compose.runtime.State;

import snap.LayoutMeasurer;
import snap.SnapDirection;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

import app.di5.ApplicationComponentImpl;
import app.di5.ServiceComponentImpl;

import lazy.list.ChannelListState;
import lazy.list.LazyListItem;
import lazy.list.LazyListItemInfo;
import lazy.list.LazyListMeasureResult;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import utils.ObserverUtils;

import extractor.SeekHandler;
import extractor.SeekResult;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;

import media.JobRemoteSource;
import media.NavigationEvent;
import media.TimestampMapper;

import container.ClockReader;
import container.PacketUtil;

import errors.BookJobUiState;
import errors.ChunkException;
import errors.ParserException;
import errors.SampleException;
import errors.StreamException;
import errors.TrackException;

import fontrequest.FontRequestResult;
import executor.TaskExecutor;
import fonts.FontCallback;

import events.DispatchEvent;
import events.DispatchState;

import sizing.MeasureProvider;
import sizing.MeasureSource;

import common.ConfigProvider;
import common.ConfigStore;
import common.ConnectionProvider;
import common.OptimizelyConfig;

import ui.views.RootProvider;

public final class EventRouter implements NavActions, LayoutMeasurer, ServiceComponentBuilder, ConfigProvider, MeasureProvider, SeekHandler, RootProvider {
    /**
     * Holds whatever the active method casts it to, for example a MeasureSource, a DispatchEvent,
     * a ConfigStore or a FrameLayout; appendSpan fills it lazily with a SpannableBuilder.
     */
    public Object owner;
    /**
     * Second object of the pair, such as the button, the NavigationEvent buffer, the DispatchState
     * or the backend map; createBackend and service overwrite it.
     */
    public Object target;

    /**
     * Takes the pair in the reverse order of the two-argument constructor: the first argument
     * becomes target and the second owner; the boolean is not stored.
     */
    public EventRouter(Object obj, Object obj2, boolean z) {
        this.target = obj;
        this.owner = obj2;
    }

    public EventRouter(Object messageClient, Object messageTargets) {
        this.owner = messageClient;
        this.target = messageTargets;
    }

    /**
     * Leaves both fields null; they are public and must be assigned before any method that casts
     * and dereferences them.
     */
    public EventRouter() {
    }

    /**
     * Owner is a MeasureSource and target the button. A J0 of -1 derives the height from the
     * parent. A J0 of 0 or -2 (WRAP_CONTENT) falls back to the source view's measured height, and
     * any other value is returned as is. Example: a parent 500 px tall, with top and bottom
     * padding of 8 and 8 and button margins of 4 and 4, gives (500 - 8) - 16 = 476.
     */
    @Override
    public final int measureHeight() {
        View measuredView = ((MeasureSource) this.owner).view;
        ExtendedFloatingActionButton target = (ExtendedFloatingActionButton) this.target;
        int height = target.J0;
        if (height != -1) {
            if (height == 0 || height == -2) {
                return measuredView.getMeasuredHeight();
            }
            return height;
        } else if (!(target.getParent() instanceof View)) {
            return measuredView.getMeasuredHeight();
        } else {
            View parent = (View) target.getParent();
            ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
            // A parent whose own height is WRAP_CONTENT also falls back to the measured height
            // instead of its current height.
            if (layoutParams != null && layoutParams.height == -2) {
                return measuredView.getMeasuredHeight();
            }
            // Despite its name, this holds the sum of top and bottom padding.
            int paddingTop = parent.getPaddingTop() + parent.getPaddingBottom();
            int margins;
            if (target.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) target.getLayoutParams();
                margins = marginLayoutParams != null ? marginLayoutParams.topMargin + marginLayoutParams.bottomMargin : 0;
            } else {
                margins = 0;
            }
            return (parent.getHeight() - margins) - paddingTop;
        }
    }

    /**
     * Applies the same parent-filling rule as measureHeight on the horizontal axis, but with no J0
     * override. fallbackWidth is used when there is no View parent or the parent's width is
     * WRAP_CONTENT; otherwise the result is the parent width minus margins and padding. Example:
     * width 360, padding 12 and 12, no margin params gives 336.
     */
    @Override
    public final int measureWidth() {
        MeasureSource measureSource = (MeasureSource) this.owner;
        ExtendedFloatingActionButton target = (ExtendedFloatingActionButton) this.target;
        int margins = 0;
        if (!(target.getParent() instanceof View)) {
            return measureSource.fallbackWidth();
        }
        View parent = (View) target.getParent();
        ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
        if (layoutParams != null && layoutParams.width == -2) {
            return measureSource.fallbackWidth();
        }
        int paddingLeft = parent.getPaddingLeft() + parent.getPaddingRight();
        if (target.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) target.getLayoutParams();
            if (marginLayoutParams != null) {
                margins = marginLayoutParams.rightMargin + marginLayoutParams.leftMargin;
            }
        }
        return (parent.getWidth() - margins) - paddingLeft;
    }

    /**
     * Must follow service(): checkBuilderRequirement throws if target holds no Service. The
     * component is built from the ApplicationComponentImpl in owner; the service itself is not
     * passed on.
     */
    @Override
    public final ServiceComponent build() {
        Preconditions.checkBuilderRequirement((Service) this.target, Service.class);
        return new ServiceComponentImpl((ApplicationComponentImpl) this.owner);
    }

    /**
     * Reads up to 20000 bytes from the current input position into the NavigationEvent buffer in
     * target and walks it. Wherever PacketUtil.readInt yields 442, it reads a timestamp and maps
     * it through the TimestampMapper in owner. Each returned offset is the input position plus a
     * buffer offset, and the last result type, -2, reports the final timestamp with the end of the
     * last scanned pack.
     */
    @Override
    public final SeekResult seekToTimestamp(extractor.NavActions input, long targetTimestamp) throws EOFException, InterruptedIOException, ParserException, SampleException, ChunkException, TrackException, BookJobUiState, StreamException {
        long position = input.getPosition();
        // The window is capped at 20000 bytes and at what remains of the input; for example,
        // length 50000 at position 45000 gives 5000. The value fits an int because it never
        // exceeds 20000.
        int bytesToSearch = (int) Math.min(20000L, input.getLength() - position);
        NavigationEvent navigationEvent = (NavigationEvent) this.target;
        navigationEvent.reset(bytesToSearch);
        input.readFully(navigationEvent.data, 0, bytesToSearch);
        int lastPackEnd = -1;
        int lastTimestampPosition = -1;
        // This value is the marker compared against ClockReader results and lastTimestamp to mean
        // no timestamp is present.
        long lastTimestamp = -9223372036854775807L;
        // Four bytes are needed to compare a start word; fewer bytes end the scan.
        while (navigationEvent.bytesLeft() >= 4) {
            if (PacketUtil.readInt(navigationEvent.position, navigationEvent.data) != 442) {
                // Not at a 442 word: advance one byte and retry, so the scan can find a word at
                // any byte offset.
                navigationEvent.skipBytes(1);
                continue;
            }
            navigationEvent.skipBytes(4);
            long timestamp = ClockReader.readTimestamp(navigationEvent);
            if (timestamp != -9223372036854775807L) {
                long adjusted = ((TimestampMapper) this.owner).adjust(timestamp);
                if (adjusted > targetTimestamp) {
                    // The first timestamp in the window is already past the target, so the result
                    // carries that time and the window start.
                    if (lastTimestamp == -9223372036854775807L) {
                        return new SeekResult(-1, adjusted, position);
                    }
                    // A later timestamp overshot, so the result points just past the previous
                    // timestamp, which was still below the target.
                    return new SeekResult(0, -9223372036854775807L, position + lastTimestampPosition);
                }
                // A time at most 100000 below the target counts as a hit. Example: with target
                // 5,000,000 and adjusted 4,950,000, the sum 5,050,000 exceeds the target, so the
                // offset just past this timestamp is returned.
                if (adjusted + 100000L > targetTimestamp) {
                    long found = position + navigationEvent.position;
                    return new SeekResult(0, -9223372036854775807L, found);
                }
                lastTimestampPosition = navigationEvent.position;
                lastTimestamp = adjusted;
            }
            // limit marks the end of valid data; any truncated structure jumps straight there,
            // which also ends the outer loop.
            int limit = navigationEvent.limit;
            // Skip past the remainder of this pack.
            skipPack:
            {
                if (navigationEvent.bytesLeft() < 10) {
                    navigationEvent.setPosition(limit);
                } else {
                    // Nine more bytes are skipped, then the low three bits of the next byte give
                    // how many stuffing bytes follow.
                    navigationEvent.skipBytes(9);
                    int stuffingLength = navigationEvent.readUnsignedByte() & 7;
                    if (navigationEvent.bytesLeft() < stuffingLength) {
                        navigationEvent.setPosition(limit);
                    } else {
                        navigationEvent.skipBytes(stuffingLength);
                        if (navigationEvent.bytesLeft() >= 4) {
                            // A 443 word is followed by an unsigned 16-bit length, and that whole
                            // block is skipped.
                            if (PacketUtil.readInt(navigationEvent.position, navigationEvent.data) == 443) {
                                navigationEvent.skipBytes(4);
                                int headerLength = navigationEvent.readUnsignedShort();
                                if (navigationEvent.bytesLeft() < headerLength) {
                                    navigationEvent.setPosition(limit);
                                    break skipPack;
                                }
                                navigationEvent.skipBytes(headerLength);
                            }
                            // Skips consecutive packets, each a start word whose top 24 bits equal
                            // 1 followed by a 16-bit length. The loop stops at the next 442 or 441
                            // word or at any other data.
                            while (navigationEvent.bytesLeft() >= 4) {
                                int startCode = PacketUtil.readInt(navigationEvent.position, navigationEvent.data);
                                if (startCode == 442 || startCode == 441 || (startCode >>> 8) != 1) {
                                    break;
                                }
                                navigationEvent.skipBytes(4);
                                if (navigationEvent.bytesLeft() < 2) {
                                    navigationEvent.setPosition(limit);
                                    break;
                                }
                                int packetLength = navigationEvent.readUnsignedShort();
                                // The jump is clamped to limit, so a length running past the
                                // buffer stops at its edge.
                                navigationEvent.setPosition(Math.min(navigationEvent.limit, navigationEvent.position + packetLength));
                            }
                        } else {
                            navigationEvent.setPosition(limit);
                        }
                    }
                }
            }
            // Records where this pack ended, used by the -2 result.
            lastPackEnd = navigationEvent.position;
        }
        if (lastTimestamp != -9223372036854775807L) {
            return new SeekResult(-2, lastTimestamp, position + lastPackEnd);
        }
        return SeekResult.NOT_FOUND;
    }

    @Override
    public final int getFabWidth() {
        // Returns the button's W field unchanged.
        return ((ExtendedFloatingActionButton) this.target).W;
    }

    /**
     * Shrinks a fling by the integer average size of the visible items in owner's layout info. The
     * sign of velocity is kept and the result never crosses zero. With no visible items the
     * average stays 0 and the full speed is returned. Example: sizes 100, 120 and 140 average 120,
     * so velocity -300 gives -180 and velocity 50 gives 0.
     */
    @Override
    public final float computeOffset(float offset, float velocity) {
        float abs = Math.abs(velocity);
        LazyListMeasureResult currentMeasureResult = ((ChannelListState) this.owner).layoutInfo();
        int average = 0;
        if (!currentMeasureResult.itemList.isEmpty()) {
            List itemList = currentMeasureResult.itemList;
            Iterator it = itemList.iterator();
            int total = 0;
            while (true) {
                if (it.hasNext()) {
                    total += ((LazyListItemInfo) ((LazyListItem) it.next())).size;
                } else {
                    average = total / itemList.size();
                    break;
                }
            }
        }
        float remaining = abs - average;
        float coerceAtLeast = remaining < 0.0f ? 0.0f : remaining;
        return Math.signum(velocity) * coerceAtLeast;
    }

    /**
     * Posts the DispatchEvent in owner to its url, using the provider and logger from the
     * DispatchState in target. It returns Boolean.TRUE only for a 2xx status. A null connection, a
     * non-2xx status or any exception gives Boolean.FALSE. obj starts as the event itself, so log
     * lines show the event until the result replaces it.
     */
    @Override
    public final Object execute() {
        DispatchEvent dispatchEvent = (DispatchEvent) this.owner;
        Object obj = dispatchEvent;
        DispatchState dispatchState = (DispatchState) this.target;
        HttpURLConnection httpURLConnection = null;
        try {
            Logger logger = (Logger) dispatchState.logger;
            logger.info("Dispatching event: {}", obj);
            httpURLConnection = ((ConnectionProvider) dispatchState.provider).openConnection(dispatchEvent.url);
            if (httpURLConnection == null) {
                obj = Boolean.FALSE;
            } else {
                // Connect timeout is 10 seconds and read timeout 60 seconds, so a stalled endpoint
                // ends in the catch block with FALSE.
                httpURLConnection.setConnectTimeout(10000);
                httpURLConnection.setReadTimeout(60000);
                httpURLConnection.setRequestMethod("POST");
                httpURLConnection.setRequestProperty("Content-Type", "application/json");
                httpURLConnection.setDoOutput(true);
                OutputStream outputStream = httpURLConnection.getOutputStream();
                // getBytes uses the platform default charset, which is UTF-8 on Android.
                outputStream.write(dispatchEvent.body.getBytes());
                outputStream.flush();
                outputStream.close();
                int responseCode = httpURLConnection.getResponseCode();
                if (responseCode < 200 || responseCode >= 300) {
                    logger.error("Unexpected response from event endpoint, status: " + responseCode);
                    obj = Boolean.FALSE;
                } else {
                    // The response stream is opened and closed without being read.
                    new BufferedInputStream(httpURLConnection.getInputStream()).close();
                    logger.info("Successfully dispatched event: {}", obj);
                    obj = Boolean.TRUE;
                }
            }
        } catch (Exception exc) {
            ((Logger) dispatchState.logger).error("Unable to send event: {}", obj, exc);
            obj = Boolean.FALSE;
        } finally {
            // disconnect runs on every path once a connection was obtained, and a failure inside
            // it is only logged; the returned result stays unchanged.
            if (httpURLConnection != null) {
                try {
                    httpURLConnection.disconnect();
                } catch (Exception exc2) {
                    ((Logger) dispatchState.logger).error("Unable to close connection", exc2);
                }
            }
        }
        return obj;
    }

    /**
     * Width is -1 (MATCH_PARENT). Height is the button's J0, except that 0 becomes -2
     * (WRAP_CONTENT); for example, J0 = 0 gives (-1, -2) and J0 = 300 gives (-1, 300).
     */
    @Override
    public final ViewGroup.LayoutParams createLayoutParams() {
        int height;
        int configured = ((ExtendedFloatingActionButton) this.target).J0;
        if (configured == 0) {
            height = -2;
        } else {
            height = configured;
        }
        return new ViewGroup.LayoutParams(-1, height);
    }

    /**
     * Among visible items, finds the closest snap distance on each side. distance is the item
     * offset minus the position calculatePosition on target returns. lowerBound ends as the
     * largest distance at or below zero and upperBound as the smallest at or above zero. Items
     * that are w0_2 instances with e() true are skipped.
     */
    @Override
    public final float snapOffset(float velocity) {
        ChannelListState currentState = (ChannelListState) this.owner;
        List list = currentState.layoutInfo().itemList;
        snap.BookJobUiState decayAnimation = (snap.BookJobUiState) this.target;
        int size = list.size();
        float upperBound = Float.POSITIVE_INFINITY;
        float lowerBound = Float.NEGATIVE_INFINITY;
        for (int index = 0; index < size; index++) {
            LazyListItem item = (LazyListItem) list.get(index);
            w0_2 intervalItem = item instanceof w0_2 ? (w0_2) item : null;
            if (intervalItem == null || !intervalItem.e()) {
                int viewportSize = ObserverUtils.viewportSize(currentState.layoutInfo());
                int startPadding = -currentState.layoutInfo().startPadding;
                int crossAxisSize = currentState.layoutInfo().crossAxisSize;
                LazyListItemInfo itemInfo = (LazyListItemInfo) item;
                int itemSize = itemInfo.size;
                int itemOffset = itemInfo.offset;
                int endPadding = currentState.layoutInfo().endPadding;
                float distance = (float) itemOffset - decayAnimation.calculatePosition(viewportSize, itemSize, startPadding, endPadding);
                if (distance <= 0.0f && distance > lowerBound) {
                    lowerBound = distance;
                }
                if (distance >= 0.0f && distance < upperBound) {
                    upperBound = distance;
                }
            }
        }
        // snapDirection turns velocity and density into a direction. 0 picks the nearer bound,
        // with upper winning a tie; Down picks upperBound, Up keeps lowerBound, and any other
        // value gives 0. Example: distances -30, 20 and 50 give bounds -30 and 20, and direction 0
        // returns 20.
        int direction = ObserverUtils.snapDirection(velocity, ((LazyListMeasureResult) ((State) currentState.layoutInfoState).getValue()).density);
        SnapDirection.Companion.getClass();
        float snapped = lowerBound;
        if (direction == 0) {
            if (Math.abs(upperBound) <= Math.abs(lowerBound)) {
                snapped = upperBound;
            }
        } else if (direction != SnapDirection.Down) {
            if (direction != SnapDirection.Up) {
                snapped = 0.0f;
            }
        } else {
            snapped = upperBound;
        }
        // A side with no qualifying item keeps its infinite start value, so 0 is returned instead
        // of an infinite offset.
        if (snapped == Float.POSITIVE_INFINITY || snapped == Float.NEGATIVE_INFINITY) {
            return 0.0f;
        }
        return snapped;
    }

    /**
     * Owner must be a FrameLayout here; it is returned as the root view.
     */
    @Override
    public final View getRoot() {
        return (FrameLayout) this.owner;
    }

    /**
     * Returns whatever SpannableBuilder owner holds, which is null until appendSpan has created
     * one, unless owner was set otherwise.
     */
    @Override
    public final Object getBuilder() {
        return (SpannableBuilder) this.owner;
    }

    /**
     * Adds an ActionRowKt span for range over start to end. A range whose flags have bit 4 set is
     * skipped. Every call returns true.
     */
    @Override
    public final boolean appendSpan(CharSequence annotatedString, int start, int end, SpanInfo range) {
        if ((range.flags & 4) > 0) {
            return true;
        }
        // Owner starts null and gets its builder on the first appended span. The setSpan below
        // uses flags 33 (Spanned.SPAN_EXCLUSIVE_EXCLUSIVE), so text inserted at either edge of the
        // range is not covered. The SpanTarget getClass call only throws if target is null.
        if (((SpannableBuilder) this.owner) == null) {
            // Already-spannable text is wrapped directly; other text is copied into a
            // SpannableString. Later calls keep adding to this same builder and ignore their own
            // text argument.
            this.owner = new SpannableBuilder((annotatedString instanceof Spannable) ? (Spannable) annotatedString : new SpannableString(annotatedString));
        }
        ((SpanTarget) this.target).getClass();
        ((SpannableBuilder) this.owner).setSpan(new ActionRowKt(range), start, end, 33);
        return true;
    }

    @Override
    public final int getFabHeight() {
        return ((ExtendedFloatingActionButton) this.target).V;
    }

    /**
     * Replaces the data of the NavigationEvent in target with JobRemoteSource.DEFAULT_DATA over
     * its full length; getClass throws NullPointerException if target is null.
     */
    @Override
    public final void writePaddingBytes() {
        NavigationEvent navigationEvent = (NavigationEvent) this.target;
        byte[] bytes = JobRemoteSource.DEFAULT_DATA;
        navigationEvent.getClass();
        navigationEvent.setData(bytes.length, bytes);
    }

    /**
     * Maps a backend name to a new CctBackendFactory. On first use, owner (a Context) supplies the
     * metadata of the TransportBackendDiscovery service, read with flag 128
     * (PackageManager.GET_META_DATA). The name-to-class map is then cached in target, even when
     * empty, so the metadata is read only once. Unknown names return null, as do classes that
     * cannot be loaded or built through their no-argument constructor.
     */
    public final CctBackendFactory createBackend(String name) {
        Map backends;
        Object backendClass;
        CctBackendFactory cctBackendFactory;
        if (((Map) this.target) == null) {
            Context context = (Context) this.owner;
            BaseBundle bundle = null;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                } else {
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
                Log.w("BackendRegistry", "Application info not found.");
            }
            // Any failure above leaves bundle null, and the empty map is cached the same way a
            // filled one would be.
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                backends = Collections.EMPTY_MAP;
            } else {
                HashMap hashMap = new HashMap();
                // Metadata keys "backend:<class>" list the backend names, comma separated.
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    if ((value instanceof String) && key.startsWith("backend:")) {
                        // split with limit -1 keeps empty parts, and the isEmpty check drops them.
                        // Example: key "backend:a.B" with value "x, ,y" maps x and y to "a.B",
                        // since substring(8) removes the eight-character prefix. A name listed
                        // under two keys ends up with whichever key is iterated last.
                        for (String part : ((String) value).split(",", -1)) {
                            String trim = part.trim();
                            if (!trim.isEmpty()) {
                                hashMap.put(trim, key.substring(8));
                            }
                        }
                    }
                }
                backends = hashMap;
            }
            this.target = backends;
        }
        String className = (String) ((Map) this.target).get(name);
        if (className == null) {
            return null;
        }
        try {
            backendClass = Class.forName(className);
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", e);
            backendClass = null;
        }
        if (backendClass == null) {
            cctBackendFactory = null;
        } else {
            try {
                cctBackendFactory = (CctBackendFactory) ((Class) backendClass).asSubclass(CctBackendFactory.class).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            } catch (IllegalAccessException e) {
                Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
                cctBackendFactory = null;
            } catch (InstantiationException e2) {
                Log.w("BackendRegistry", "Could not instantiate " + className + ".", e2);
                cctBackendFactory = null;
            } catch (NoSuchMethodException e3) {
                Log.w("BackendRegistry", "Could not instantiate ".concat(className), e3);
                cctBackendFactory = null;
            } catch (InvocationTargetException e4) {
                Log.w("BackendRegistry", "Could not instantiate ".concat(className), e4);
                cctBackendFactory = null;
            }
        }
        return cctBackendFactory;
    }

    /**
     * Posts a font result to the TaskExecutor in target for the callback in owner. A nonzero
     * resultCode goes to a FontResultTask built with that code and 3. A zero code goes to a c_2
     * task built with 8, the callback and the typeface.
     */
    public final void onFontResult(FontRequestResult fontRequestResult) {
        TaskExecutor taskExecutor = (TaskExecutor) this.target;
        FontCallback fontCallback = (FontCallback) this.owner;
        int resultCode = fontRequestResult.resultCode;
        if (resultCode != 0) {
            taskExecutor.execute(new FontResultTask(fontCallback, resultCode, 3));
        } else {
            taskExecutor.execute(new androidx.core.app.c_2(8, fontCallback, fontRequestResult.typeface));
        }
    }

    /**
     * Records flag z under the project id in the JSON watchers file of the ConfigStore in owner,
     * logging through the Logger in target. A missing file starts from {}, other projects' entries
     * are kept, and the same id is overwritten. Example: {"1":true} with id 2 and false becomes
     * {"1":true,"2":false}. Invalid JSON content logs an error and writes nothing. An empty
     * project id returns before any file access.
     */
    public final void saveWatchingState(OptimizelyConfig optimizelyConfig, boolean z) {
        ConfigStore configStore = (ConfigStore) this.owner;
        Logger logger = (Logger) this.target;
        if (optimizelyConfig.getProjectId().isEmpty()) {
            logger.error("Passed in an empty string for projectId");
            return;
        }
        try {
            String fileName = "optly-background-watchers.json";
            String content = configStore.load(fileName);
            if (content == null) {
                content = "{}";
                logger.info("Creating background watchers file {}.", fileName);
            }
            JSONObject json = new JSONObject(content);
            json.put(optimizelyConfig.getProjectId(), z);
            String updated = json.toString();
            logger.info("Saving background watchers file {}.", fileName);
            if (configStore.write(fileName, updated)) {
                logger.info("Saved background watchers file {}.", fileName);
            } else {
                logger.warn("Unable to save background watchers file {}.", fileName);
            }
        } catch (JSONException e) {
            logger.error("Unable to update watching state for project id", (Throwable) e);
        }
    }

    /**
     * Stores the service for build after checkNotNull, which throws on null, and returns this so
     * build can be chained.
     */
    @Override
    public final ServiceComponentBuilder service(Service service) {
        ServiceComponentBuilder serviceComponentBuilder;
        this.target = (Service) Preconditions.checkNotNull(service);
        serviceComponentBuilder = this;
        return serviceComponentBuilder;
    }
}
