/*
 * One class plays many unrelated callback and holder roles, selected by the integer kind and
 * backed by an untyped target object. Each constructor fixes kind and builds or stores target.
 * Each interface method then casts target to the type it expects, and switch-based methods choose
 * a branch by kind. A method used with a kind whose target is of another type fails with a
 * ClassCastException, so every call site must pair a method with the matching kind. The
 * RecyclerView helpers update adapter positions and flags on both attached children and cached
 * holders, then request a layout.
 */
package app.core;

import android.app.Application;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.RemoteException;
import android.view.ContentInfo;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase;

import core.GestureBinding;
import core.MainBinding;

import galtevel.indicators.activity.GestureActivity;
import galtevel.indicators.activity.MainActivity;
import galtevel.indicators.activity.SbEditActivity;
import galtevel.indicators.extra.MyAccessibilityService;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.regex.Pattern;

public class TaggedWrapper implements MenuCallback, ContentInfoView, InstanceSupplier, CueParser, ResultCallback, EventConsumer, TimeMapper, ConnectionCallbacks, NodeSource, ProgressListener, SelectionListener, ColorPickerCallback, StateSupplier, RemoteListener {
    public static final Marker MARKER = new Marker(1);
    /**
     * Chooses the branch in every switch on kind and records which constructor set up target.
     */
    public final int kind;

    /**
     * Not final and untyped; its real type depends on kind. With kind 16 it is left null.
     */
    public Object target;

    public TaggedWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 22: asks the service for its wrapped context, and on success hands the service a
     * wrapper around a ContextBridge. A RemoteException or NullPointerException while fetching
     * leaves the context null, so setWrapper is skipped; each failure is only logged.
     */
    public TaggedWrapper(RemoteService service) {
        this.kind = 22;
        this.target = service;
        Context context0 = null;
        try {
            context0 = (Context)ObjectWrapper.unwrap(((RemoteService)this.target).getWrappedContext());
        }
        catch(RemoteException | NullPointerException e) {
            DiagnosticLog.logError("", e);
        }

        if(context0 != null) {
            ContextBridge bridge0 = new ContextBridge(context0);
            try {
                ((RemoteService)this.target).setWrapper(new ObjectWrapper(bridge0));
            }
            catch(RemoteException remoteException0) {
                DiagnosticLog.logError("", remoteException0);
            }
        }
    }

    /**
     * Kind 28: builds a provider graph whose result becomes target.
     */
    public TaggedWrapper(DependencyGraph graph, Context context, String string, RequestConfig config) {
        this.kind = 28;
        InstanceProvider contextProvider = InstanceProvider.of(context);
        InstanceProvider configProvider = InstanceProvider.of(config);
        InstanceProvider stringProvider = InstanceProvider.of(string);
        // r, r1 and r2 are each passed to both r3 and the final factory, so the memoized instances
        // are shared rather than duplicated.
        MemoizedProvider r = graph.sharedProvider;
        MemoizedProvider r1 = MemoizedProvider.of(new ProviderFactory(r, 16));
        MemoizedProvider r2 = MemoizedProvider.of(new ProviderFactory(graph.settingsProvider, 23));
        MemoizedProvider r3 = MemoizedProvider.of(new CompositeFactory(contextProvider, graph.contextProvider, graph.clockProvider, r1, r2, 18));
        this.target = MemoizedProvider.of(new ServiceFactory(contextProvider, configProvider, stringProvider, r3, r1, r2, graph.loggerProvider, graph.storeProvider, r));
    }

    /**
     * Builds a default target for the given kind; kinds not listed get an empty HashMap.
     */
    public TaggedWrapper(int kind) {
        this.kind = kind;
        switch(kind) {
            case 2: {
                this.target = new NodeProvider(this);
                break;
            }
            case 6: {
                this.target = new ArrayDeque();
                break;
            }
            // Kind 16 deliberately leaves target null.
            case 16: {
                break;
            }
            case 19: {
                this.target = new ByteReader();
                break;
            }
            // Builds fixed audio attributes: content type 0, no flags, usage 1.
            case 26: {
                AudioAttributes.Builder builder = new AudioAttributes.Builder();
                builder.setContentType(0);
                builder.setFlags(0);
                builder.setUsage(1);
                // The API 29 and API 32 helpers are applied cumulatively, so devices on 32 or
                // later get both.
                int v = Build.VERSION.SDK_INT;
                if(v >= 29) {
                    AudioAttributesApi29.apply(builder);
                }
                if(v >= 32) {
                    AudioAttributesApi32.apply(builder);
                }
                this.target = builder.build();
                break;
            }
            default: {
                this.target = new HashMap();
                break;
            }
        }
    }

    public TaggedWrapper(ContentInfo info) {
        this.kind = 4;
        info.getClass();
        this.target = info;
    }

    /**
     * Kind 5: a big-endian view of the array with its limit set to len. Bytes past len stay in the
     * array but cannot be read through the buffer.
     */
    public TaggedWrapper(int len, byte[] bArray) {
        this.kind = 5;
        ByteBuffer buffer0 = ByteBuffer.wrap(bArray);
        buffer0.order(ByteOrder.BIG_ENDIAN);
        this.target = (ByteBuffer)((Buffer)buffer0).limit(len);
    }

    /**
     * Kind 17 forwards to the delegate. Every other kind treats target as a CacheClient, clears
     * its service and wakes all threads waiting on its lock.
     */
    @Override
    public void onStateChanged(int v) {
        switch(this.kind) {
            case 17: {
                ((ConnectionDelegate)this.target).onStateChanged(v);
                return;
            }
            default: {
                CacheClient client0 = (CacheClient)this.target;
                synchronized(client0.lock) {
                    client0.service = null;
                    client0.lock.notifyAll();
                }
                return;
            }
        }
    }

    /**
     * The non-17 path holds the client's lock while storing the service, and notifies waiters
     * after both success and a DeadObjectException. The client is released on that exception, so a
     * waiter wakes either way instead of blocking.
     */
    @Override
    public void onConnected() {
        switch(this.kind) {
            case 17: {
                ((ConnectionDelegate)this.target).onConnected();
                return;
            }
            default: {
                synchronized(((CacheClient)this.target).lock) {
                    try {
                        RemoteClient remoteClient = (CacheRemoteClient)((CacheClient)this.target).client;
                        if(remoteClient != null) {
                            ((CacheClient)this.target).service = (CacheService)remoteClient.getService();
                        }
                    }
                    catch(DeadObjectException deadObjectException0) {
                        DiagnosticLog.logError("Unable to obtain a cache service instance.", deadObjectException0);
                        CacheClient.release(((CacheClient)this.target));
                    }

                    ((CacheClient)this.target).lock.notifyAll();
                }
                return;
            }
        }
    }

    /**
     * Kind 20 builds an AppScopedModel from the held application; any other kind builds an
     * AsyncLoader on the shared background executor, which must be non-null.
     */
    @Override
    public Object createInstance() {
        Object c10;
        switch(this.kind) {
            case 20: {
                Application application0 = (Application)((AppHolder)this.target).application;
                c10 = new AppScopedModel(application0);
                break;
            }
            default: {
                TaskExecutor executor0 = ExecutorPool.background;
                DiagnosticLog.requireNonNull(executor0);
                c10 = new AsyncLoader((ServiceContext)this.target, executor0);
                break;
            }
        }
        return c10;
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusClosing) {
        ((CompatDelegate)this.target).checkCloseActionMenu(menu);
    }

    @Override
    public ClipData getClipData() {
        return ((ContentInfo)this.target).getClip();
    }

    public NodeInfo getFirstSpan(int v) {
        return null;
    }

    /**
     * A RemoteException from sending the payload is logged and not rethrown.
     */
    @Override
    public void onResult(ResultHolder result) {
        try {
            ((RemoteCallback)this.target).send(result.payload());
        }
        catch(RemoteException remoteException0) {
            DiagnosticLog.logError("", remoteException0);
        }
    }

    /**
     * Parses boxed cues from bytes v to v + v1 and emits them all at once in a single TimedCues.
     * The reader is reused, so this method must not run concurrently on one instance.
     */
    @Override
    public void parseCues(byte[] byteArray0, int v, int v1, CueOutput output) {
        ByteReader reader = (ByteReader)this.target;
        reader.reset(v + v1, byteArray0);
        reader.setPosition(v);
        ArrayList arrayList0 = new ArrayList();
        // Each top-level box starts with an 8-byte header: a size that includes the header, then a
        // type.
        while(reader.bytesLeft() > 0) {
            Preconditions.checkState("Incomplete Mp4Webvtt Top Level box header found.", reader.bytesLeft() >= 8);
            // For a box of size 40, remaining is 32, the payload length after the header.
            int remaining = reader.readInt() - 8;
            // Only boxes of this type are parsed into a cue; any other type has its payload
            // skipped below.
            if(reader.readInt() == 1987343459) {
                CharSequence text = null;
                CueBuilder cueBuilder = null;
                int payloadSize;
                // Walks the inner boxes; each one reduces remaining by its 8-byte header and then
                // by its payload.
                for(; remaining > 0; remaining -= payloadSize) {
                    Preconditions.checkState("Incomplete vtt cue box header found.", remaining >= 8);
                    int boxSize = reader.readInt();
                    int boxType = reader.readInt();
                    remaining -= 8;
                    // The payload is decoded as UTF-8 before the reader advances past it.
                    payloadSize = boxSize - 8;
                    byte[] bytes = reader.data;
                    int position = reader.position;
                    String deviceInfo = PlatformUtil.DEVICE_INFO;
                    String s = new String(bytes, position, payloadSize, StandardCharsets.UTF_8);
                    reader.skipBytes(payloadSize);
                    // The first matching type supplies cue settings and the second supplies text;
                    // other inner boxes are ignored, and a later box of the same type overwrites
                    // an earlier one.
                    if(boxType == 1937011815) {
                        CueInfoBuilder infoBuilder = new CueInfoBuilder();
                        CueTextParser.parseSettings(s, infoBuilder);
                        cueBuilder = infoBuilder.toCueBuilder();
                    }
                    else if(boxType == 1885436268) {
                        text = CueTextParser.parseText(null, s.trim(), Collections.emptyList());
                    }
                }

                // A cue box with no text box still yields a cue, with empty text.
                if(text == null) {
                    text = "";
                }

                CueEntry cue;
                // Without a settings box the cue is built from a fresh default builder that
                // carries only the text.
                if(cueBuilder != null) {
                    cueBuilder.text = text;
                    cue = cueBuilder.build();
                }
                else {
                    Pattern pattern0 = CueTextParser.HEADER_PATTERN;
                    CueInfoBuilder infoBuilder = new CueInfoBuilder();
                    infoBuilder.text = text;
                    cue = infoBuilder.toCueBuilder().build();
                }
                arrayList0.add(cue);
                continue;
            }
            // Skips the payload of a non-cue top-level box.
            reader.skipBytes(remaining);
        }
        output.accept(new TimedCues(arrayList0, -9223372036854775807L, -9223372036854775807L));
    }

    /**
     * Reads the current accessibility-service state again instead of using the result object. It
     * then sets the button label and starts or stops the service to match.
     */
    @Override
    public void deliverResult(Object object) {
        PermissionResult result = (PermissionResult)object;
        MainActivity activity = (MainActivity)this.target;
        boolean enabled = AppHelpers.isAccessibilityServiceEnabled(activity.self);
        activity.accessibilityEnabled = enabled;
        if(enabled) {
            ((MainBinding)activity.binding).accessibility.setText("Stop Permission");
        }
        else {
            ((MainBinding)activity.binding).accessibility.setText("Start Permission");
        }
        Intent serviceIntent = new Intent(activity.self, MyAccessibilityService.class);
        if(activity.accessibilityEnabled) {
            activity.startService(serviceIntent);
        }
        else {
            activity.stopService(serviceIntent);
        }
    }

    /**
     * Converts microseconds to a sample index, clamped to 0 through totalSamples - 1. Example:
     * 2,000,000 at sampleRate 44100 gives 88200, which with totalSamples 50000 clamps to 49999.
     */
    @Override
    public long scaleTimeUs(long v) {
        StreamInfo info = (StreamInfo)this.target;
        String deviceInfo = PlatformUtil.DEVICE_INFO;
        return Math.max(0L, Math.min(v * info.sampleRate / 1000000L, info.totalSamples + -1L));
    }

    @Override
    public int getFlags2() {
        return ((ContentInfo)this.target).getFlags();
    }

    /**
     * The float progress is truncated to an int size, saved, and used to resize the preview.
     */
    @Override
    public void onProgressChanged(float progress) {
        SbEditActivity activity = (SbEditActivity)this.target;
        int batterySize = (int)progress;
        PrefsUtil.putInt(batterySize, activity.activity, "sb_battery_size");
        // The first size argument is 1.5 times the second, truncated: size 20 gives 30 and 20,
        // size 15 gives 22 and 15.
        AppHelpers.setSize(((SbEditBinding)activity.binding).preview.batteryImage, (int)(batterySize * 1.5), batterySize);
        AppHelpers.broadcastIfAccessibilityEnabled(activity.activity, "");
    }

    /**
     * Kind 23 sets the holder status to 1 only when the event source is ready, otherwise it leaves
     * status unchanged; other kinds attach the held attachment to the received object.
     */
    @Override
    public void accept(Object object) {
        switch(this.kind) {
            case 23: {
                if(((ChangeEvent)object).source.isReady()) {
                    ((StatusHolder)this.target).status = 1;
                }
                break;
            }
            default: {
                ((BindingTarget)object).attach(((Attachment)this.target));
                break;
            }
        }
    }

    @Override
    public Object createState() {
        StateSource source0 = (StateSource)this.target;
        return new StateHolder((StateStore)source0.store, ((StateConfig)source0.config));
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo)this.target;
    }

    @Override
    public int getSource2() {
        return ((ContentInfo)this.target).getSource();
    }

    /**
     * Reports the menu as opened even when the window has no callback to forward it to.
     */
    @Override
    public boolean onMenuOpened(MenuModel menu) {
        Window.Callback callback = ((CompatDelegate)this.target).window.getCallback();
        if(callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    /**
     * Commands 1, 2, 4 and 8 map to add, remove, update and move on the layout manager. Any other
     * value is ignored. positionStart and itemCount are passed through unchanged.
     */
    public void dispatchUpdate(UpdateOp op) {
        int v = op.cmd;
        switch(v) {
            case 1: {
                ((RecyclerView)this.target).layoutManager.onItemsAdded(op.positionStart, op.itemCount);
                break;
            }
            case 2: {
                ((RecyclerView)this.target).layoutManager.onItemsRemoved(op.positionStart, op.itemCount);
                break;
            }
            case 4: {
                ((RecyclerView)this.target).layoutManager.onItemsUpdated(op.positionStart, op.itemCount);
                break;
            }
            case 8: {
                ((RecyclerView)this.target).layoutManager.onItemsMoved(op.positionStart, op.itemCount);
                break;
            }
            default: {
                return;
            }
        }
    }

    public NodeInfo getSpanOrNull(int v) {
        return null;
    }

    /**
     * Stores the chosen gesture's name in both the activity field and the label. It persists the
     * name and action, notifies the accessibility service, then dismisses the chooser.
     */
    @Override
    public void onGestureSelected(GestureOption option, ChoiceFragment dialog) {
        GestureActivity activity = ((GestureButtonListener)this.target).activity;
        String name = activity.singleTapName = option.name;
        ((GestureBinding)activity.binding).singleTap.setText(name);
        PrefsUtil.putString(activity.self, "g_single_tap_name", activity.singleTapName);
        PrefsUtil.putInt(option.action, activity.self, "g_single_tap_action");
        AppHelpers.broadcastIfAccessibilityEnabled(activity.self, "gesture_enable");
        dialog.dismissDialog(false, false);
    }

    public ItemHolder findViewHolderForPosition(int position) {
        RecyclerView recyclerView = (RecyclerView)this.target;
        int childCount = recyclerView.children.childCount();
        ItemHolder hiddenHolder = null;
        // Scans attached children only; invalid holders and holders at other positions are
        // skipped, and the first match that is not hidden is returned immediately.
        for(int i = 0; i < childCount; ++i) {
            ItemHolder holder = RecyclerView.getChildViewHolderInt(recyclerView.children.childAt(i));
            if(holder != null && !holder.isInvalid() && holder.position == position) {
                // a hidden holder is only used when no visible one matches
                if(!recyclerView.children.hiddenViews.contains(holder.itemView)) {
                    return holder;
                }
                hiddenHolder = holder;
            }
        }
        return hiddenHolder == null || recyclerView.children.hiddenViews.contains(hiddenHolder.itemView) ? null : hiddenHolder;
    }

    /**
     * Persists the color before applying it, so a restart keeps the new tint.
     */
    @Override
    public void onColorSelected(int color) {
        SbEditActivity activity = ((ClickListener)this.target).activity;
        PrefsUtil.putInt(color, activity.activity, "sb_icon_color");
        activity.applyIconTint(color);
    }

    /**
     * Only kind 4 wraps the held ContentInfo's text; other kinds use Object.toString.
     */
    @Override
    public String toString() {
        switch(this.kind) {
            case 4: {
                return "ContentInfoCompat{" + ((ContentInfo)this.target) + "}";
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * Reads a big-endian short at absolute index v, returning -1 when fewer than 2 bytes remain
     * before the limit. With limit 10, index 8 reads bytes 8 and 9, and index 9 returns -1.
     */
    public short readShort(int v) {
        ByteBuffer buffer0 = (ByteBuffer)this.target;
        return buffer0.remaining() - v >= 2 ? buffer0.getShort(v) : (short)-1;
    }

    /**
     * Marks holders in [positionStart, positionStart + itemCount) as changed. With start 3 and
     * count 2, positions 3 and 4 are affected.
     */
    public void markRangeChanged(int positionStart, int itemCount) {
        RecyclerView recyclerView = (RecyclerView)this.target;
        int childCount = recyclerView.children.childCount();
        int positionEnd = itemCount + positionStart;
        for(int i = 0; i < childCount; ++i) {
            View child = recyclerView.children.childAt(i);
            ItemHolder holder = RecyclerView.getChildViewHolderInt(child);
            // Ignored holders keep their flags; each matching child also has its insets marked
            // dirty.
            if(holder != null && !holder.shouldIgnore()) {
                int position = holder.position;
                if(position >= positionStart && position < positionEnd) {
                    holder.addFlags(2);
                    holder.addFlags(1024);
                    ((ItemLayoutParams)child.getLayoutParams()).insetsDirty = true;
                }
            }
        }
        ItemRecycler recycler = recyclerView.recycler;
        ArrayList cachedHolders = recycler.cachedViews;
        // Walks cached holders from the last index down, flagging and recycling each one in range.
        for(int i = cachedHolders.size() - 1; i >= 0; --i) {
            ItemHolder holder = (ItemHolder)cachedHolders.get(i);
            if(holder != null) {
                int position = holder.position;
                if(position >= positionStart && position < positionEnd) {
                    holder.addFlags(2);
                    recycler.recycleCachedViewAt(i);
                }
            }
        }
        recyclerView.itemsChanged = true;
    }

    /**
     * Hands out job ids from a counter persisted in the database, inside a lock on the class and a
     * transaction, so two callers never read the same stored value.
     */
    public int allocateJobId(int maxId) {
        int jobId;
        synchronized(TaggedWrapper.class) {
            WorkDatabase workDatabase = (WorkDatabase)this.target;
            workDatabase.beginTransaction();
            int currentId;
            try {
                Long storedId = workDatabase.preferenceDao().getLongValue("next_job_scheduler_id");
                jobId = 0;
                // A missing counter counts as 0.
                currentId = storedId == null ? 0 : storedId.intValue();
                // The stored next value wraps from Integer.MAX_VALUE to 0 instead of overflowing.
                int nextId = currentId == Integer.MAX_VALUE ? 0 : currentId + 1;
                workDatabase.preferenceDao().insertPreference(new PreferenceEntry("next_job_scheduler_id", nextId));
                workDatabase.setTransactionSuccessful();
            }
            finally {
                workDatabase.endTransaction();
            }

            // An out-of-range counter returns 0 and resets the stored value to 1. Example: with
            // maxId 10, a stored 5 returns 5 and stores 6, while a stored 11 stores 12, then 1,
            // and returns 0.
            if(currentId >= 0 && currentId <= maxId) {
                jobId = currentId;
            }
            else {
                ((WorkDatabase)this.target).preferenceDao().insertPreference(new PreferenceEntry("next_job_scheduler_id", 1));
            }
        }
        return jobId;
    }

    /**
     * Shifts every holder at or after startPos by offset. Inserting 2 items at 5 turns positions 5
     * and 6 into 7 and 8.
     */
    public void shiftPositions(int startPos, int offset) {
        RecyclerView recyclerView = (RecyclerView)this.target;
        int childCount = recyclerView.children.childCount();
        int j = 0;
        for(int i = 0; i < childCount; ++i) {
            ItemHolder holder = RecyclerView.getChildViewHolderInt(recyclerView.children.childAt(i));
            // Ignored attached holders are not shifted.
            if(holder != null && !holder.shouldIgnore() && holder.position >= startPos) {
                holder.offsetPosition(offset, false);
                recyclerView.state.structureChanged = true;
            }
        }
        ArrayList cachedHolders = recyclerView.recycler.cachedViews;
        int size = cachedHolders.size();
        // Cached holders are shifted with true as the second flag, where attached children use
        // false.
        for(; j < size; ++j) {
            ItemHolder holder = (ItemHolder)cachedHolders.get(j);
            if(holder != null && holder.position >= startPos) {
                holder.offsetPosition(offset, true);
            }
        }
        recyclerView.requestLayout();
        recyclerView.itemsAddedOrRemoved = true;
    }

    /**
     * Moves one item from oldPosition to toPosition and shifts the items between them by one
     * toward the gap.
     */
    public void movePositions(int oldPosition, int toPosition) {
        RecyclerView recyclerView = (RecyclerView)this.target;
        int childCount = recyclerView.children.childCount();
        int cacheOffset = -1;
        int start;
        int end;
        int inBetweenOffset;
        // Example: moving 2 to 5 gives holder 2 an offset of +3 and holders 3, 4 and 5 an offset
        // of -1; moving 5 to 2 gives -3 and +1.
        if(oldPosition < toPosition) {
            start = oldPosition;
            end = toPosition;
            inBetweenOffset = -1;
        }
        else {
            end = oldPosition;
            start = toPosition;
            inBetweenOffset = 1;
        }
        for(int i = 0; i < childCount; ++i) {
            ItemHolder holder = RecyclerView.getChildViewHolderInt(recyclerView.children.childAt(i));
            if(holder != null) {
                int position = holder.position;
                if(position >= start && position <= end) {
                    // Only the moved item gets the full distance; the others in range get the
                    // one-step offset.
                    if(position == oldPosition) {
                        holder.offsetPosition(toPosition - oldPosition, false);
                    }
                    else {
                        holder.offsetPosition(inBetweenOffset, false);
                    }
                    recyclerView.state.structureChanged = true;
                }
            }
        }
        // the cached holders are moved the same way
        ItemRecycler recycler = recyclerView.recycler;
        int cacheStart;
        int cacheEnd;
        // cacheOffset starts at -1 and becomes +1 only when moving toward a lower position,
        // mirroring inBetweenOffset.
        if(oldPosition < toPosition) {
            cacheStart = oldPosition;
            cacheEnd = toPosition;
        }
        else {
            cacheEnd = oldPosition;
            cacheStart = toPosition;
            cacheOffset = 1;
        }
        ArrayList cachedHolders = recycler.cachedViews;
        int size = cachedHolders.size();
        for(int i = 0; i < size; ++i) {
            ItemHolder holder = (ItemHolder)cachedHolders.get(i);
            if(holder != null) {
                int position = holder.position;
                if(position >= cacheStart && position <= cacheEnd) {
                    if(position == oldPosition) {
                        holder.offsetPosition(toPosition - oldPosition, false);
                    }
                    else {
                        holder.offsetPosition(cacheOffset, false);
                    }
                }
            }
        }
        recyclerView.requestLayout();
        recyclerView.itemsAddedOrRemoved = true;
    }

    public boolean performAction(int v, int v1, Bundle bundle0) {
        return false;
    }
}
