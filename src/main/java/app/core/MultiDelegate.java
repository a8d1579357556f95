/*
 * One adapter class that implements many unrelated callback interfaces. The int kind, chosen by
 * the constructor, selects a branch in the few methods that use it, and value holds the single
 * object every method casts to the type it needs. An instance therefore answers only the callbacks
 * whose cast matches what was stored, and any other call fails with a ClassCastException. One
 * group of methods treats value as a lazily created ArrayList of OrderedItem kept sorted by range
 * start. Another treats value as a RewindableStream marked at construction and reset on demand.
 */
package app.core;

import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.material.behavior.SwipeDismissBehavior;

import galtevel.indicators.activity.GestureActivity;
import galtevel.indicators.activity.NotchEditActivity;
import galtevel.indicators.activity.SbEditActivity;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class MultiDelegate implements
        Transformer,
        ResultCallback,
        ListenerFactory,
        ConnectionFailureListener,
        FrameListener,
        UriFetcherFactory,
        ViewAction,
        StreamRewinder,
        MessageSender,
        InstallDiagnostics,
        ChildBounds,
        ProgressListener,
        EventCallback,
        SelectionListener,ColorPickerCallback,FrameDispatcher,DownloadFinishListener, SurfaceRefresher {

    public static final Pool POOL = new Pool(25);

    /**
     * Read by deliverResult (24), onProgressChanged (11) and toString (4) to pick a branch; other
     * methods ignore it.
     */
    public final int kind;

    /**
     * Not final because addSorted and addAll replace a null list with a new ArrayList.
     */
    public Object value;

    public MultiDelegate(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Kind 1: value becomes a ToolbarBinding over the store, the factory and the shared
     * DefaultExtras instance, which obtainViewModel later queries. The store and the extras are
     * each passed to DiagnosticLog.requireNonNull with a name first.
     */
    public MultiDelegate(ModelStore nd, ModelFactory factory){
        this.kind = 1;
        DiagnosticLog.requireNonNull(nd, "store");
        DefaultExtras defaultCreationExtras = DefaultExtras.INSTANCE;
        DiagnosticLog.requireNonNull(defaultCreationExtras, "defaultCreationExtras");
        this.value = new ToolbarBinding(nd, factory, defaultCreationExtras);
    }

    public MultiDelegate(EditText editText){
        this.kind = 6;
        this.value = new EditTextHelper(editText);
    }

    /**
     * value must be a ContentResolver; each call builds a new UriFetcher for the given uri.
     */
    @Override
    public Fetcher openUri(Uri uri) {
        return new UriFetcher((ContentResolver) this.value, uri, 1);
    }

    /**
     * value must be a Controller; stops its player.
     */
    public void stop() {
        ((Controller) this.value).player.stop();
    }

    /**
     * Wraps this delegate in a new DelegateListenerHandle on each call.
     */
    @Override
    public ListenerHandle newListener(DialogBinding db) {
        return new DelegateListenerHandle(this);
    }

    /**
     * Only when the VideoRenderer already has a surface does it call updateSurfaceState(0, 1).
     */
    @Override
    public void refreshSurface() {
        VideoRenderer videoRenderer = (VideoRenderer) this.value;
        if (videoRenderer.surface != null) {
            videoRenderer.updateSurfaceState(0, 1);
        }
    }

    /**
     * Fails the PendingResult held in value with a fixed "Connection failed." RuntimeException.
     */
    @Override
    public void onConnectionFailed(ConnectionInfo connectionInfo) {
        ((PendingResult)this.value).fail(new RuntimeException("Connection failed."));
    }

    /**
     * Posts a FrameRenderedEvent stamped with elapsedRealtime to the dispatcher's handler when one
     * exists. frameRendered is set whenever a surface is present, even if no handler received the
     * event.
     */
    @Override
    public void notifyFrameAvailable() {
        VideoRenderer videoRenderer = (VideoRenderer) this.value;
        Surface surface = videoRenderer.surface;
        if (surface != null) {
            VideoEventDispatcher dispatcher = videoRenderer.eventDispatcher;
            Handler handler = dispatcher.handler;
            if (handler != null) {
                long clock = SystemClock.elapsedRealtime();
                handler.post(new FrameRenderedEvent(dispatcher, surface, clock));
            }
            videoRenderer.frameRendered = true;
        }
    }

    /**
     * Acts only when canSwipeDismissView accepts the child, and then moves it one full width
     * sideways and makes it invisible.
     */
    @Override
    public boolean slideOutView(View child) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.value;
        if(swipeDismissBehavior.canSwipeDismissView(child)){
            boolean rightToLeft = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            int direction = swipeDismissBehavior.swipeDirection;
            int offset = 0;
            // It moves left when swipeDirection is 0 in right-to-left or 1 in left-to-right, and
            // right in every other case.
            if ((direction != 0 || !rightToLeft) && (direction != 1 || rightToLeft)) {
                // Example: a child 300 pixels wide in left-to-right with swipeDirection 0 is
                // shifted by +300.
                offset = child.getWidth();
            } else {
                offset = -child.getWidth();
            }
            child.offsetLeftAndRight(offset);
            child.setAlpha(0.0f);
            return true;
        }
        return false;
    }


    /**
     * Kind 26 starts with a WeakHashMap. Every other kind starts with null, which the list methods
     * treat as an empty list.
     */
    public MultiDelegate(int i){
        this.kind = i;
        switch (i) {
            case 26 -> this.value = new WeakHashMap();
            default -> this.value = null;
        }
    }


    @Override
    public void flush() {
        ((RewindableStream)this.value).release();
    }

    /**
     * Kind 24 expects o to be a JsEngine and completes the request's PendingResult with a new
     * session for it. Every other kind expects a ShowCallback and reports the stored
     * ShowException's message with code 12. The message falls back to "Internal show error." when
     * it is null.
     */
    @Override
    public void deliverResult(Object o) {

        switch (this.kind){
            case 24 -> {
                JsEngine engine = (JsEngine) o;
                DiagnosticLog.logDebug("Getting a new session for JS Engine.");
                JsEngineSession session = new JsEngineSession(engine);
                EngineRequest request = (EngineRequest) this.value;
                ((PendingResult) request.result).complete(session);
            }
            default -> {
                ShowCallback callback = (ShowCallback) o;
                ShowException exception = (ShowException) this.value;
                String message = exception.getMessage();
                if (message == null) {
                    message = "Internal show error.";
                }
                callback.onShowFailed(SharedHelpers.buildError(12, message,null));
            }

        }
    }


    /**
     * Kind 9: marks the new stream with a read limit of 5242880 (5 × 1024 × 1024) so that later
     * resetAndGet calls return to this starting point.
     */
    public MultiDelegate(InputStream inputStream, BufferPool bufferPool){
        this.kind = 9;
        RewindableStream stream = new RewindableStream(inputStream, bufferPool);
        this.value = stream;
        stream.mark(5242880);
    }

    /**
     * A RemoteException is logged with an empty message and swallowed, so the caller never sees
     * it; other exceptions propagate.
     */
    @Override
    public void sendMessage(MessageData message) {
        try {
            ((RemoteBinder)this.value).send(message.payload());
        } catch (RemoteException e){
            DiagnosticLog.logError("", e);
        }
    }


    /**
     * Applies each entry of the batch to the ConfigManager's handlers and returns the same
     * UpdateResult. Names found in jsonHandlers are handled first; other names go to
     * stringHandlers. Entries with no matching handler are skipped.
     */
    @Override
    public Object applyJsonUpdates(Object k3) {
        UpdateResult b2 = (UpdateResult) k3;
        HandlerRegistry registry = ((ConfigManager) this.value).handlers;
        Iterator it = ((ArrayList) b2.batch.entries).iterator();
        while (it.hasNext()) {
            JsonEntry entry = (JsonEntry) it.next();
            String str5 = entry.name;
            Map map = registry.jsonHandlers;
            boolean containsKey = map.containsKey(str5);
            JSONObject jSONObject = entry.payload;
            // An entry whose name has a JSON handler but a null payload falls through to the
            // string branch, where the same null check skips it.
            if (containsKey && jSONObject != null) {
                JsonHandler handler = (JsonHandler) map.get(str5);
                switch (handler.type) {
                    case 0:
                        FlagKey flagKey = AppFlagsKt.FMPtr;
                        FlagConfig flagConfig = FlagConfig.INSTANCE;
                        // Type 0 replaces the holder's config, under the holder's lock, only while
                        // the FMPtr flag reads true.
                        if (((Boolean) flagConfig.values.read(flagKey)).booleanValue()) {
                            JsonConfigHolder holder = (JsonConfigHolder) handler.target;
                            synchronized (holder) {
                                holder.config = jSONObject;
                            }
                        }
                        break;
                    default:
                        // Other types compute a consent value and pass it with the timestamp,
                        // which defaults to 0. npa_reset true gives -1, otherwise npa true gives
                        // 1, otherwise 0. Example: {"npa":true,"timestamp":5} calls update(1, 5).
                        long optLong = jSONObject.optLong("timestamp", 0L);
                        boolean optBoolean = jSONObject.optBoolean("npa_reset", false);
                        int i2 = 0;
                        if (optBoolean) {
                            i2 = -1;
                        } else if (jSONObject.optBoolean("npa", false)) {
                            i2 = 1;
                        }
                        ((ConsentStore) ((ConsentHolder) handler.target).store).update(i2, optLong);
                        break;
                }
            } else {
                Map map2 = registry.stringHandlers;
                if (map2.containsKey(str5) && jSONObject != null) {
                    StringMapHandler mapHandler = (StringMapHandler) map2.get(str5);
                    // Copies every key of the payload with its optString value into a fresh map
                    // before handing it to the handler.
                    HashMap hashMap = new HashMap();
                    Iterator<String> keys = jSONObject.keys();
                    while (keys.hasNext()) {
                        String next = keys.next();
                        String optString = jSONObject.optString(next);
                        if (optString != null) {
                            hashMap.put(next, optString);
                        }
                    }
                    mapHandler.apply(hashMap);
                }
            }
        }
        return k3;
    }




    /**
     * Posts a DataEvent of type 1 while holding the channel's monitor, so posts from different
     * threads do not interleave inside it.
     */
    @Override
    public void postEvent(Object payload) {
        EventPayload eventPayload = (EventPayload) payload;
        EventChannel channel = (EventChannel)this.value;
        synchronized (channel) {
            channel.post(new DataEvent(1, eventPayload));
        }
    }


    @Override
    public void logCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }


    /**
     * Codes 1 to 8, 10 and 11 map to their result names, and 9 or any other code gives an empty
     * string. Codes 6, 7 and 8 are logged as errors with th cast to Throwable, so for them th must
     * be a Throwable or null. All other codes go to the debug log. The receiver's result code is
     * set in every case.
     */
    @Override
    public void reportInstallResult(int i, Serializable th) {
        String str;
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str = "";
                break;
        }
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) th);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver)this.value).setResultCode(i);
    }

    /**
     * Rewinds the stream to the mark set in the stream constructor and returns that same stream.
     */
    @Override
    public Object resetAndGet() {
        ((RewindableStream) this.value).reset();
        return (RewindableStream) this.value;
    }


    /**
     * Saves the colour under "sb_percentage_color", then updates the preview text and the colour
     * swatch before broadcasting.
     */
    @Override
    public void onColorSelected(int color) {
        SbEditActivity sbEditActivity = ((ClickListener) this.value).activity;
        PrefsUtil.putInt(color, sbEditActivity.activity, "sb_percentage_color");
        ((SbEditBinding) sbEditActivity.binding).preview.percentageText.setTextColor(color);
        ((SbEditBinding) sbEditActivity.binding).perColor.setColor(color);

        AppHelpers.broadcastIfAccessibilityEnabled(sbEditActivity.activity, "sb_per_size_color");
    }


    /**
     * Kind 11 treats progress as a percentage: 75 is stored as 0.75 under "nt_size" in the
     * preferences file named after the package, written asynchronously by apply(), then applied to
     * the notch. Other kinds truncate progress to a height, save it as "sb_height", and size the
     * preview status bar to height × 1.3, truncated. For example, 24 gives 31.
     */
    @Override
    public void onProgressChanged(float progress) {
        float scale;
        switch (this.kind){
            case 11:
                scale = progress / 100.0f;
                NotchEditActivity notchEditActivity = (NotchEditActivity) this.value;
                SharedPreferences sharedPreferences = notchEditActivity.activity.getSharedPreferences(notchEditActivity.activity.getPackageName(), 0);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putFloat("nt_size", scale);
                edit.apply();
                notchEditActivity.applyNotchScale(scale);
                return;
            default:
                SbEditActivity sbEditActivity = (SbEditActivity) this.value;
                int height = (int) progress;
                PrefsUtil.putInt(height, sbEditActivity.activity, "sb_height");

                AppHelpers.setSize(((SbEditBinding) sbEditActivity.binding).preview.statusBar, -1, (int) (height * 1.3));

                AppHelpers.broadcastIfAccessibilityEnabled(sbEditActivity.activity, "sb_hgt");

                LinearLayoutCompat linearLayoutCompat = ((SbEditBinding) sbEditActivity.binding).tb.root;
                BaseActivity.applyToolbarStyle(sbEditActivity.activity, linearLayoutCompat);
        }

    }


    /**
     * All four arguments are ignored; any finished download just refreshes the tracker.
     */
    @Override
    public void onDownloadFinished(String str, int i, String str2, boolean z) {
        ((DownloadTracker) this.value).refresh();
    }

    /**
     * Inserts before the first item whose range start is strictly greater, keeping the list
     * ascending. Items with equal starts keep their insertion order. Example: starts [2, 5] plus 3
     * gives [2, 3, 5], and a new 5 goes after the existing 5. Each insert scans linearly.
     */
    public void addSorted(OrderedItem item) {
        if (((ArrayList)this.value) == null) {
            ArrayList arrayList2 = new ArrayList();
            this.value = arrayList2;
        }
        int i = 0;
        while (true) {
            if (i >= ((ArrayList)this.value).size()) {
                break;
            }
            if (((OrderedItem) ((ArrayList)this.value).get(i)).range.start > item.range.start) {
                ((ArrayList)this.value).add(i, item);
                return;
            }
            i++;
        }
        ((ArrayList)this.value).add(item);
    }

    /**
     * Available extent: the controller's size minus its end inset.
     */
    @Override
    public int getScrollOffset() {
        LayoutController controller = (LayoutController)this.value;
        return controller.size - controller.endInset();
    }

    @Override
    public View getChildAt(int i) {
        return ((LayoutController)this.value).childAt(i);
    }

    @Override
    public int getChildCount() {
        return ((LayoutController)this.value).startInset();
    }

    /**
     * Bottom edge plus the bottom decoration inset plus the bottom margin: bottom 100, inset 4 and
     * margin 8 give 112.
     */
    @Override
    public int getDecoratedBottom(View view) {
        ChildLayoutParams params = (ChildLayoutParams)view.getLayoutParams();
        return view.getBottom() + ((ChildLayoutParams) view.getLayoutParams()).decorInsets.bottom + params.bottomMargin;
    }

    /**
     * Mirror of getDecoratedBottom: top minus the top inset minus the top margin.
     */
    @Override
    public int getDecoratedTop(View view) {
        ChildLayoutParams params = (ChildLayoutParams)view.getLayoutParams();
        return view.getTop() - ((ChildLayoutParams) view.getLayoutParams()).decorInsets.top - params.topMargin;
    }


    /**
     * Posts an ErrorEvent carrying the throwable's message, which may be null, with type 2 under
     * the channel's monitor.
     */
    @Override
    public void onFailure(Throwable th) {
        EventChannelBase channel = (EventChannel) this.value;
        String message = th.getMessage();
        synchronized (channel) {
            channel.post(new ErrorEvent(message, 2));
        }
    }

    /**
     * Forwards the frame to SharedHelpers.dispatch with the RendererSet's renderer array.
     */
    @Override
    public void dispatch(long j, FrameInfo frameInfo) {
        SharedHelpers.dispatch(j, frameInfo, (RenderTarget[]) ((RendererSet) this.value).renderers);
    }


    /**
     * Updates the activity's stored name and its label, saves the name and the action under the
     * swipe right-to-left keys, broadcasts the change, then dismisses the dialog.
     */
    @Override
    public void onGestureSelected(GestureOption option, ChoiceFragment dialog) {
        GestureActivity gestureActivity = ((GestureButtonListener) this.value).activity;
        gestureActivity.swipeRightLeftName = option.name;
        ((core.GestureBinding) gestureActivity.binding).swipeRtoL.setText(option.name);

		PrefsUtil.putString(gestureActivity.self, "g_swipe_rl_name", gestureActivity.swipeRightLeftName);

		PrefsUtil.putInt(option.action, gestureActivity.self, "g_swipe_rl_Action");

        AppHelpers.broadcastIfAccessibilityEnabled(gestureActivity.self, "gesture_enable");
        dialog.dismissDialog(false, false);
    }

    /**
     * Does nothing when the other list is null, and otherwise sizes a missing list to the other's
     * count. Each item goes through addSorted, so the result stays ordered even if the source list
     * is not.
     */
    public void addAll(MultiDelegate multiDelegate) {
        if (((ArrayList) multiDelegate.value) == null) {
            return;
        }
        if (((ArrayList)this.value) == null) {
            this.value = new ArrayList(((ArrayList)multiDelegate.value).size());
        }
        Iterator it = ((ArrayList) multiDelegate.value).iterator();
        while (it.hasNext()) {
            addSorted((OrderedItem) it.next());
        }
    }


    /**
     * Kind 4 prints each item's toString followed by a newline and gives "" for a null list; other
     * kinds use Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind){
            case 4 -> {
                if ((ArrayList) this.value == null) {
                    return "";
                }
                StringBuilder builder = new StringBuilder();
                for (OrderedItem item : (ArrayList<OrderedItem>) this.value) {
                    builder.append(item.toString());
                    builder.append('\n');
                }
                return builder.toString();
            }
            default -> {
                return super.toString();
            }
        }
    }


    /**
     * Builds the default key from the class's Kotlin-style name and looks the view model up in the
     * ToolbarBinding. Local and anonymous classes have no name and throw IllegalArgumentException.
     * An array of primitives uses its component's KOTLIN_NAMES entry plus "Array", and any other
     * array becomes "kotlin.Array". Other classes use their KOTLIN_NAMES entry or else their
     * canonical name, so a.b.C gives "androidx.lifecycle.ViewModelProvider.DefaultKey:a.b.C".
     */
    public BaseViewModel obtainViewModel(Class cls) {
        String str = null;
        ClassHandle a = ClassHandles.of(cls);
        Class cls2 = a.javaClass;
        boolean isAnonymousClass = cls2.isAnonymousClass();
        if (cls2.isLocalClass() || isAnonymousClass) {
            str = null;
        } else if (cls2.isArray()) {
            Class<?> componentType = cls2.getComponentType();
            if (componentType.isPrimitive()) {
                String str2 = (String) ClassHandle.KOTLIN_NAMES.get(componentType.getName());
                str = str2 != null ? str2.concat("Array") : null;
            }
            if (str == null) {
                str = "kotlin.Array";
            }
        } else {
            str = (String) ClassHandle.KOTLIN_NAMES.get(cls2.getName());
            if (str == null) {
                str = cls2.getCanonicalName();
            }
        }
        if (str == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return ((ToolbarBinding) this.value).get(a, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(str));
    }


}
