/*
 * Static helpers grouped in one abstract class, plus abstract hooks for subclasses.
 * newPowerOfTwoArray, readArrayElement, writeArrayElement and findEntry together manage a compact
 * hash table stored in a byte[], short[] or int[], with the element width chosen by the table's
 * size. shingle, hashShingles, modPow and offerTopEntry build word shingles, hash them modulo
 * 1073807359 and keep a bounded set of top-ranked entries. queryStatistic, readStatistic,
 * insertStatistic, resetStatistic and upsertSignal read and write offline signal counters and
 * payloads in SQLite. The remaining methods cover view visibility and scroll estimates, resource
 * lookups, permission and accessibility checks, SVG and image loading, and stream copying.
 */
package app.core;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.AppOpsManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Picture;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.os.Binder;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageView;

import galtevel.indicators.extra.MyAccessibilityService;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.PriorityQueue;

public abstract class AppHelpers {
    public static final DecisionMarker noDecision = new DecisionMarker("NO_DECISION", 3);
    public static final DecisionMarker conditionFalse = new DecisionMarker("CONDITION_FALSE", 3);

    public static final ApiFeature clientTelemetry = new ApiFeature("CLIENT_TELEMETRY");
    public static final ApiFeature[] telemetryTypes = {clientTelemetry};
    public static final RemoteFlag sdkCoreLocation = new RemoteFlag("gads:sdk_core_location",
            "https://googleads.g.doubleclick.net/mads/static/mad/sdk/native/sdk-core-v40-loader.html", 4, 9);
    public static final SmallPool smallPool = new SmallPool(28);
    public static final MediumPool mediumPool = new MediumPool(17);
    public static final TinyPool tinyPool = new TinyPool(3);

    /**
     * Accepts only values 0 to 255. Shifting right by 8 must give zero, so negative values (which
     * shift to -1) and values of 256 or more fail the check. Example: 200 passes and casts to byte
     * -56.
     */
    public static byte toByte(long value) {
        CompatUtils.checkArgument(value >> 8 == 0, "out of range: %s", value);
        return (byte) value;
    }
    /**
     * Returns the "value" column of the row that queryStatistic selects, or 0 when no row exists.
     * Statistic 2 returns 0 at once without querying. The cursor is closed before the method
     * returns.
     */
    public static int readStatistic(SQLiteDatabase database, int statistic) {
        if (statistic == 2) return 0;
        Cursor cursor = queryStatistic(database, statistic);
        int value = 0;
        if (cursor.getCount() > 0) {
            cursor.moveToNext();
            value = cursor.getInt(cursor.getColumnIndexOrThrow("value"));
        }
        cursor.close();
        return value;
    }
    /**
     * Computes base^exponent mod 1073807359 by recursive squaring: the exponent is halved while
     * base is squared, and an odd exponent multiplies in one extra base. Example: exponent 5 gives
     * modPow(2, b²)·b = (b²)²·b = b⁵. The exponent must be at least 1, since 1 is the only base
     * case. Bases below the modulus keep every product within long range.
     */
    public static long modPow(int exponent, long base) {
        if (exponent == 1) return base;
        int half = exponent >> 1;
        long squared = (base * base) % 1073807359;
        return (exponent & 1) == 0 ? modPow(half, squared) % 1073807359 : ((modPow(half, squared) % 1073807359) * base) % 1073807359L;
    }
    /**
     * Returns the first reason the view cannot be seen, checked in this order: not attached, GONE,
     * INVISIBLE, any other non-VISIBLE state, zero alpha. Null means none of these applies. Only
     * the view itself is examined, not its ancestors.
     */
    public static String visibilityReason(View view) {
        if (!view.isAttachedToWindow()) return "notAttached";
        int visibility = view.getVisibility();
        if (visibility == View.GONE) return "viewGone";
        if (visibility == View.INVISIBLE) return "viewInvisible";
        if (visibility != View.VISIBLE) return "viewNotVisible";
        if (view.getAlpha() == 0.0f) return "viewAlphaZero";
        return null;
    }
    /**
     * A video track returns immediately. Otherwise any audio track gives audio/mp4, so tracks
     * [AVIF image, audio] yield audio/mp4. Otherwise the last HEIC or AVIF image track decides,
     * with HEIC reported as image/heif. Other image types leave the choice unchanged, and with
     * nothing chosen the result is application/mp4.
     */
    public static String chooseMimeType(ArrayList tracks) {
        String imageType;
        Iterator it = tracks.iterator();
        boolean hasAudio = false;
        imageType = null;
        while (it.hasNext()) {
            String mimeType = ((MediaTrack) it.next()).info.format.mimeType;
            if (MimeTypeUtils.isVideo(mimeType)) return "video/mp4";
            if (MimeTypeUtils.isAudio(mimeType)) {
                hasAudio = true;
            } else if (MimeTypeUtils.isImage(mimeType)) {
                if (Objects.equals(mimeType, "image/heic")) {
                    imageType = "image/heif";
                } else if (Objects.equals(mimeType, "image/avif")) {
                    imageType = "image/avif";
                }
            }
        }
        if (hasAudio) return "audio/mp4";
        if (imageType != null) return imageType;
        return "application/mp4";
    }
    /**
     * A key with no slash names a key in the "<package>_preferences" file, and "file/key" names
     * both the file and the key. Any other number of slashes, or an empty part, gives null. split
     * with limit -1 keeps trailing empty parts, so "file/" gives two parts with an empty key and
     * is rejected.
     */
    public static PreferenceKey parsePreferenceKey(Context context, String key) {
        String fileName;
        String prefKey;
        if (TextUtils.isEmpty(key)) return null;
        String[] parts = key.split("/", -1);
        int length = parts.length;
        if (length == 1) {
            prefKey = parts[0];
            fileName = String.valueOf(context.getPackageName()).concat("_preferences");
        } else {
            if (length != 2) return null;
            fileName = parts[0];
            prefKey = parts[1];
        }
        if (TextUtils.isEmpty(fileName) || TextUtils.isEmpty(prefKey)) return null;
        return new PreferenceKey(fileName, prefKey);
    }
    /**
     * Each pair of characters forms one byte, high nibble first: "a7" gives 10·16 + 7 = 167,
     * stored as (byte) -89. Character.digit accepts both upper- and lower-case digits. An empty
     * string gives an empty array.
     */
    public static byte[] hexToBytes(String hex) {
        if (hex.length() % 2 != 0) throw new IllegalArgumentException("Expected a string of even length");
        int length = hex.length() / 2;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i + i;
            int high = Character.digit(hex.charAt(pos), 16);
            int low = Character.digit(hex.charAt(pos + 1), 16);
            if (high == -1 || low == -1) throw new IllegalArgumentException("input is not hexadecimal");
            bytes[i] = (byte) (low + (high * 16));
        }
        return bytes;
    }
    // Finds a matching entry in a compact hash table and unlinks it from its bucket chain.
    public static int findEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        // The low bits of the smeared hash choose the bucket. The bucket holds a 1-based index
        // into entries, where 0 means the bucket is empty.
        int hash = CommonUtils.smearedHash(key);
        int next = readArrayElement(hash & mask, table);
        if (next != 0) {
            // Each entries slot packs the hash bits above mask together with the 1-based next link
            // below mask, so one int carries both.
            int inverseMask = ~mask;
            int hashPrefix = hash & inverseMask;
            int previous = -1;
            while (true) {
                int index = next - 1;
                int entry = entries[index];
                int nextLink = entry & mask;
                // The cheap hash-prefix comparison runs first. Values are compared only when the
                // values array is non-null, so a null array matches on the key alone.
                if ((entry & inverseMask) == hashPrefix && ObjectUtils.equal(key, keys[index]) && (values == null || ObjectUtils.equal(value, values[index]))) {
                    // To unlink a match at the head of the chain, the bucket slot is rewritten.
                    // Otherwise the predecessor keeps its own hash bits and takes the matched
                    // entry's next link. The returned index is 0-based.
                    if (previous == -1) {
                        writeArrayElement(hash & mask, table, nextLink);
                    } else {
                        entries[previous] = entries[previous] & inverseMask | nextLink & mask;
                    }
                    return index;
                }
                if (nextLink == 0) return -1;
                previous = index;
                next = nextLink;
            }
        }
        return -1;
    }
    /**
     * Joins count words from start, separated by single spaces. Example: words [a, b, c, d] with
     * start 1 and count 2 give "b c". A range that runs past the array is logged and yields an
     * empty string. count must be at least 1, because words[last] is always appended.
     */
    public static String shingle(String[] words, int start, int count) {
        if (words.length < start + count) {
            DiagnosticLog.log("Unable to construct shingle");
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int last = (count + start) - 1;
        while (start < last) {
            sb.append(words[start]);
            sb.append(' ');
            start++;
        }
        sb.append(words[last]);
        return sb.toString();
    }
    /**
     * Reads from a table made by newPowerOfTwoArray. Byte and short values are masked to unsigned,
     * so stored values up to 255 or 65535 come back positive.
     */
    public static int readArrayElement(int index, Object table) {
        if (table instanceof byte[]) return ((byte[]) table)[index] & 255;
        return table instanceof short[] ? ((short[]) table)[index] & 65535 : ((int[]) table)[index];
    }
    /**
     * Any failure from the loader is wrapped in ModuleLoadException, so callers handle a single
     * checked type.
     */
    public static DynamiteLoader loadAdsModule(Context context) throws ModuleLoadException {
        try {
            return DynamiteLoader.load(context, DynamiteLoader.LOAD_POLICY, "com.google.android.gms.ads.dynamite");
        } catch (Exception e) {
            throw new ModuleLoadException(e);
        }
    }
    /**
     * Updates the row with this timestamp and inserts a new row only when the update changed
     * nothing. Repeated calls with the same timestamp therefore overwrite the payload rather than
     * add rows.
     */
    public static void upsertSignal(SQLiteDatabase database, long timestamp, byte[] data) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("timestamp", Long.valueOf(timestamp));
        contentValues.put("serialized_proto_data", data);
        if (database.update("offline_signal_contents", contentValues, "timestamp = ?", new String[]{String.valueOf(timestamp)}) == 0) {
            database.insert("offline_signal_contents", null, contentValues);
        }
    }
    /**
     * Picks the narrowest element type for the size: byte up to 256, short up to 65536, and int
     * beyond that. Example: 512 gives short[512]. A size of 300 is rejected because it is not a
     * power of two.
     */
    public static Object newPowerOfTwoArray(int size) {
        if (size >= 2 && size <= 1073741824 && Integer.highestOneBit(size) == size) {
            if (size <= 256) return new byte[size];
            return size <= 65536 ? new short[size] : new int[size];
        }
        throw new IllegalArgumentException(StringHelpers.concat("must be power of 2 between 2^1 and 2^30: ", size));
    }
    /**
     * Keeps at most capacity entries in the queue. Below capacity, any entry not already present
     * is added. At capacity, a new entry is added only if its rank and weight are both at least
     * those of the head (the entry the queue's ordering puts first), and the head is then polled
     * out. Entries equal to one already queued are skipped.
     */
    public static void offerTopEntry(int capacity, long weight, String text, int rank, PriorityQueue queue) {
        RankedEntry entry = new RankedEntry(rank, weight, text);
        if ((queue.size() != capacity || (((RankedEntry) queue.peek()).rank <= rank && ((RankedEntry) queue.peek()).weight <= weight)) && !queue.contains(entry)) {
            queue.add(entry);
            if (queue.size() > capacity) {
                queue.poll();
            }
        }
    }
    /**
     * Rolling polynomial hash of the first count words modulo 1073807359: each word's hash is
     * offset by 2147483647 and reduced, then hash = hash·16785407 + wordHash. hash is reduced
     * after every step, which keeps the multiplication within long range. count must be between 1
     * and words.length.
     */
    public static long hashShingles(int count, String[] words) {
        long hash = ((MiscUtils.hashString(words[0]) + 2147483647L) % 1073807359) % 1073807359L;
        for (int i = 1; i < count; i++) {
            hash = (((16785407 * hash) % 1073807359L) + ((MiscUtils.hashString(words[i]) + 2147483647L) % 1073807359)) % 1073807359L;
        }
        return hash;
    }
    /**
     * Counterpart of readArrayElement. The narrowing casts keep the low bits, so values up to 255
     * or 65535 read back unchanged through the unsigned masks.
     */
    public static void writeArrayElement(int index, Object table, int value) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) value;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) value;
        } else {
            ((int[]) table)[index] = value;
        }
    }
    /**
     * Maps statistic codes to row names: 0 is failed_requests, 1 is total_requests, 2 is
     * last_successful_request_time, and any other value is completed_requests.
     */
    public static Cursor queryStatistic(SQLiteDatabase database, int statistic) {
        String[] columns = {"value"};
        String[] selectionArgs = new String[1];
        if (statistic != 0) {
            selectionArgs[0] = statistic != 1 ? statistic != 2 ? "completed_requests" : "last_successful_request_time" : "total_requests";
        } else {
            selectionArgs[0] = "failed_requests";
        }
        return database.query("offline_signal_statistics", columns, "statistic_name = ?", selectionArgs, null, null, null);
    }
    /**
     * Adds a named counter row that starts at 0.
     */
    public static void insertStatistic(SQLiteDatabase database, String name) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("statistic_name", name);
        contentValues.put("value", 0);
        database.insert("offline_signal_statistics", null, contentValues);
    }
    /**
     * Sets an existing counter back to 0. If no row has that name, nothing changes.
     */
    public static void resetStatistic(SQLiteDatabase database, String name) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("value", 0);
        database.update("offline_signal_statistics", contentValues, "statistic_name = ?", new String[]{name});
    }
    /**
     * Sends the broadcast only while isAccessibilityServiceEnabled reports this app's service as
     * enabled.
     */
    public static void broadcastIfAccessibilityEnabled(Context context, String action) {
        if (isAccessibilityServiceEnabled(context)) context.sendBroadcast(new Intent(action));
    }
    /**
     * Returns 0 when access is granted and -1 when the runtime permission is denied or no package
     * can be found for the uid. It returns -2 when the permission is granted but its app op mode
     * is not 0, which AppOpsManager defines as allowed. A permission with no matching app op
     * counts as granted once the runtime check passes.
     */
    public static int checkOpPermission(Context context, String permission) {
        int myPid = Process.myPid();
        int myUid = Process.myUid();
        String packageName = context.getPackageName();
        if (context.checkPermission(permission, myPid, myUid) == -1) return -1;
        String op = AppOpsCompat.permissionToOp(permission);
        if (op == null) return 0;
        // Without a package name from the context, the first package that shares this uid is used.
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
            if (packagesForUid == null || packagesForUid.length <= 0) return -1;
            packageName = packagesForUid[0];
        }
        if (Process.myUid() != myUid || !Objects.equals(context.getPackageName(), packageName)) {
            return AppOpsCompat.checkOp(AppOpsCompat.getSystemService(context, AppOpsManager.class), op, packageName) != 0 ? -2 : 0;
        }
        // Below Android Q a single op check decides. From Q onward, the op is checked first for
        // the calling uid and then for this process's uid with the context's op package name, and
        // both checks must return mode 0.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return AppOpsCompat.checkOp(AppOpsCompat.getSystemService(context, AppOpsManager.class), op, packageName) != 0 ? -2 : 0;
        AppOpsManager manager = AppOpsCompatQ.getAppOpsManager(context);
        int mode = AppOpsCompatQ.checkOpForUid(manager, op, Binder.getCallingUid(), packageName);
        if (mode != 0) return mode != 0 ? -2 : 0;
        return AppOpsCompatQ.checkOpForUid(manager, op, myUid, AppOpsCompatQ.getOpPackageName(context)) != 0 ? -2 : 0;
    }
    /**
     * A null argument is ignored and IOExceptions from close are swallowed. Other exceptions still
     * propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
    /**
     * Measures the range between two child views. In pixel mode it is the decorated distance from
     * startView's start to endView's end, capped at the axis' total space. Otherwise it is the
     * number of adapter positions they span, inclusive: positions 3 and 7 give 5. Returns 0 when
     * there are no children or items, or when either view is null.
     */
    public static int visibleSpan(ItemState state, AxisHelper axis, View startView, View endView, ItemLayout layout, boolean usePixels) {
        if (layout.getChildCount() == 0 || state.getItemCount() == 0 || startView == null || endView == null) return 0;
        if (usePixels) return Math.min(axis.getTotalSpace(), axis.getDecoratedEnd(endView) - axis.getDecoratedStart(startView));
        return Math.abs(ItemLayout.getPosition(startView) - ItemLayout.getPosition(endView)) + 1;
    }
    /**
     * Estimates the scroll offset. itemsBefore counts the items before the lower position, or,
     * when reverse is set, the items after the higher one (itemCount − max − 1). In pixel mode
     * that count is multiplied by the average visible item size, plus how far startView's start
     * lies above the padded start. Example: items 10–14 over 500px, start 20px above padding,
     * gives 10·100 + 20 = 1020.
     */
    public static int offsetRange(ItemState state, AxisHelper axis, View startView, View endView, ItemLayout layout, boolean usePixels, boolean reverse) {
        if (layout.getChildCount() == 0 || state.getItemCount() == 0 || startView == null || endView == null) return 0;
        int min = Math.min(ItemLayout.getPosition(startView), ItemLayout.getPosition(endView));
        int max = Math.max(ItemLayout.getPosition(startView), ItemLayout.getPosition(endView));
        int itemsBefore = reverse ? Math.max(0, (state.getItemCount() - max) - 1) : Math.max(0, min);
        if (!usePixels) return itemsBefore;
        return Math.round((itemsBefore * ((float) Math.abs(axis.getDecoratedEnd(endView) - axis.getDecoratedStart(startView)) / (Math.abs(ItemLayout.getPosition(startView) - ItemLayout.getPosition(endView)) + 1))) + (axis.getStartAfterPadding() - axis.getDecoratedStart(startView)));
    }
    /**
     * Estimates the total scroll range. In pixel mode it is the average visible item size times
     * itemCount: 500px over 5 visible items with 40 items gives 4000. Otherwise it is just
     * itemCount.
     */
    public static int itemSizeEstimate(ItemState state, AxisHelper axis, View startView, View endView, ItemLayout layout, boolean usePixels) {
        if (layout.getChildCount() == 0 || state.getItemCount() == 0 || startView == null || endView == null) return 0;
        return !usePixels ? state.getItemCount() : (int) ((float) (axis.getDecoratedEnd(endView) - axis.getDecoratedStart(startView)) / (Math.abs(ItemLayout.getPosition(startView) - ItemLayout.getPosition(endView)) + 1) * state.getItemCount());
    }
    /**
     * Copies in 1024-byte chunks until read returns -1, then returns the byte count. When
     * closeStreams is set, both streams are closed quietly even if the copy fails. Any IOException
     * is rethrown unchecked through sneakyThrow.
     */
    public static long copyStream(InputStream inputStream, OutputStream outputStream, boolean closeStreams) {
        try {
            byte[] buffer = new byte[1024];
            try {
                long total = 0;
                while (true) {
                    int read = inputStream.read(buffer, 0, 1024);
                    if (read == -1) return total;
                    total += read;
                    outputStream.write(buffer, 0, read);
                }
            } finally {
                if (closeStreams) {
                    closeQuietly(inputStream);
                    closeQuietly(outputStream);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    /**
     * A non-directory, including a path that does not exist, is deleted and reported as true
     * whatever delete returns. A directory whose listing fails gives false. The recursive call
     * comes first in the condition, so every child is still attempted after a failure. The
     * directory itself is deleted only if all of its children succeeded.
     */
    public static boolean deleteRecursively(File file) {
        boolean result = true;
        if (!file.isDirectory()) {
            file.delete();
            return true;
        }
        File[] children = file.listFiles();
        if (children == null) return false;
        boolean allDeleted = true;
        for (File child : children) {
            if (!deleteRecursively(child) || !allDeleted) {
                result = false;
            }
            allDeleted = result;
        }
        return allDeleted && file.delete();
    }
    /**
     * Loads the referenced resource id through ResourceCompat first. It falls back to the
     * TypedArray's own value when the attribute has no resource id or the load returns null.
     */
    public static ColorStateList resolveColorStateList(Context context, TypedArray typedArray, int index) {
        int resourceId;
        if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0) {
            ColorStateList colors = ResourceCompat.getColorStateList(context, resourceId);
            if (colors != null) {
                return colors;
            }
        }
        return typedArray.getColorStateList(index);
    }
    /**
     * Uses the same lookup as resolveColorStateList, but reads through the StyledAttributes
     * wrapper and falls back to its getColorStateList.
     */
    public static ColorStateList resolveColorStateListFromWrapper(Context context, StyledAttributes attributes, int index) {
        int resourceId;
        TypedArray typedArray = (TypedArray) attributes.typedArray;
        if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0) {
            ColorStateList colors = ResourceCompat.getColorStateList(context, resourceId);
            if (colors != null) {
                return colors;
            }
        }
        return attributes.getColorStateList(index);
    }
    /**
     * Uses the same resource-id-first order for drawables, loaded through CompatUtils.getDrawable.
     */
    public static Drawable resolveDrawable(Context context, TypedArray typedArray, int index) {
        int resourceId;
        if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0) {
            Drawable drawable = CompatUtils.getDrawable(context, resourceId);
            if (drawable != null) {
                return drawable;
            }
        }
        return typedArray.getDrawable(index);
    }
    /**
     * Formats the current time in the default locale, with a pattern chosen by the sb_date_show
     * preference and a second boolean preference. A new formatter is built on every call.
     */
    public static String currentDateFormatted(Context context) {
        String pattern;
        boolean flag = PrefsUtil.getBoolean(context, "");
        if (PrefsUtil.getBoolean(context, "sb_date_show")) {
            pattern = flag ? "" : "";
        } else {
            pattern = flag ? "" : "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(Calendar.getInstance().getTime());
    }
    /**
     * True only when an enabled service belongs to this package and its class name equals
     * MyAccessibilityService. A missing manager or any exception gives false.
     */
    public static boolean isAccessibilityServiceEnabled(Context context) {
        try {
            AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService("accessibility");
            if (accessibilityManager == null) return false;
            for (AccessibilityServiceInfo accessibilityServiceInfo : accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)) {
                ServiceInfo serviceInfo = accessibilityServiceInfo.getResolveInfo().serviceInfo;
                if (serviceInfo != null && Objects.equals(serviceInfo.packageName, context.getPackageName()) && Objects.equals(serviceInfo.name, MyAccessibilityService.class.getName())) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    /**
     * Reads the secure navigation_mode setting and treats a value of 2 as gesture navigation.
     * Before Android Q, or when the setting is absent, it returns false.
     */
    public static boolean isGestureNavigation(ContextWrapper contextWrapper) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return false;
        try {
            return Settings.Secure.getInt(contextWrapper.getContentResolver(), "navigation_mode") == 2;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }
    /**
     * A font scale of 1.3 or more counts as large: 1.3 gives true and 1.15 gives false.
     */
    public static boolean hasLargeFont(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
    public static void loadSvgAsset(Context context, String path, int color, ImageView imageView) {
        try {
            InputStream input = context.getAssets().open(path.replace("file:///android_asset/", ""));
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(input));
            StringBuilder sb = new StringBuilder();
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) break;
                sb.append(line);
            }
            bufferedReader.close();
            input.close();
            String svgText = sb.toString();
            int green = (color >> 8) & 255;
            int blue = color & 255;
            int alphaBits = color & (-16777216);
            // Zero alpha bits are treated as fully opaque, so a plain 0xRRGGBB color is not drawn
            // transparent. Examples: 0x80FF0000 gives rgba(255,0,0,0.50), and 0x00FF0000 gives
            // rgba(255,0,0,1.00).
            float alpha = (alphaBits != 0 ? (alphaBits >> 24) & 255 : 255) / 255.0f;
            String rgba = String.format("rgba(%d,%d,%d,%.2f)", Integer.valueOf((color >> 16) & 255), Integer.valueOf(green), Integer.valueOf(blue), Float.valueOf(alpha));
            // Only hex values are replaced. Named colors, rgb() values and inline styles with no
            // trailing semicolon keep their original color.
            String tinted = svgText.replaceAll("fill=\"#[^\"]*\"", "fill=\"" + rgba + "\"").replaceAll("fill:#[^;]*;", "fill:" + rgba + ";").replaceAll("stroke=\"#[^\"]*\"", "stroke=\"" + rgba + "\"").replaceAll("stroke:#[^;]*;", "stroke:" + rgba + ";").replaceAll("stroke:#([0-9A-Fa-f]{3,8});", "stroke:" + rgba + ";");
            SvgDocument document = new SvgParser().parse(new ByteArrayInputStream(tinted.getBytes()));
            if (document.rootElement == null) throw new IllegalArgumentException("SVG document is empty");
            PictureDrawable pictureDrawable;
            // Prefer the document's own size, then its view box, then the default rendering.
            if (document.getDimensions().width > 0.0f) {
                if (document.rootElement == null) throw new IllegalArgumentException("SVG document is empty");
                if (document.getDimensions().height > 0.0f) {
                    if (document.rootElement == null) throw new IllegalArgumentException("SVG document is empty");
                    int width = (int) document.getDimensions().width;
                    if (document.rootElement == null) throw new IllegalArgumentException("SVG document is empty");
                    Picture picture = document.renderToPicture(width, (int) document.getDimensions().height);
                    pictureDrawable = new PictureDrawable(picture);
                    imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    imageView.setImageDrawable(pictureDrawable);
                    return;
                }
            }
            // The view box's width and height are truncated to whole pixels for the picture size.
            if (document.getViewBox() != null) {
                RectF viewBox = document.getViewBox();
                Picture picture = document.renderToPicture((int) viewBox.width(), (int) viewBox.height());
                pictureDrawable = new PictureDrawable(picture);
            } else {
                Picture picture = document.renderDefaultPicture();
                pictureDrawable = new PictureDrawable(picture);
            }
            imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            imageView.setImageDrawable(pictureDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Writes the width and height into the view's existing layout params and sets them again so
     * the change is applied. The view must already have layout params.
     */
    public static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }
    /**
     * Builds an image request with default cache options, then attaches it to the view. It must
     * run on the main thread. A scale transform matching the view's scale type is applied unless
     * the request's 2048 flag is already set. A bitmap or drawable target is chosen from the
     * request's transcode class.
     */
    public static void loadImageInto(Context context, ImageView imageView, String url) {
        LoadOptions loadOptions = (LoadOptions) ((LoadOptions) new LoadOptions().withDefaults()).cacheStrategy(CacheStrategy.DEFAULT);
        ImageRequest request = com.bumptech.glide.Glide.with(context).load(url).apply(loadOptions);
        ThreadChecks.assertMainThread();
        CommonUtils.checkNotNull(imageView);
        BaseOptions scaleOptions;
        if (!BaseOptions.isSet(request.flags, 2048) && imageView.getScaleType() != null) {
            switch (imageView.getScaleType()) {
                case CENTER_CROP:
                    scaleOptions = request.copy().applyCenterCrop();
                    break;
                case CENTER_INSIDE:
                    scaleOptions = request.copy().applyCenterInside();
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    scaleOptions = request.copy().applyFitCenter();
                    break;
                // FIT_XY maps to center-inside, and any scale type not listed keeps the request
                // unchanged.
                case FIT_XY:
                    scaleOptions = request.copy().applyCenterInside();
                    break;
                default:
                    scaleOptions = request;
                    break;
            }
        } else {
            scaleOptions = request;
        }
        // Bitmap results use target mode 0 and any Drawable subtype uses mode 1. Other transcode
        // classes are rejected with IllegalArgumentException.
        Class transcodeClass = request.transcodeClass;
        ImageTarget target;
        if (Bitmap.class.equals(transcodeClass)) {
            target = new ImageTarget(imageView, 0);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new ImageTarget(imageView, 1);
        }
        request.into(target, scaleOptions);
    }
    /**
     * Passes error to the context's ExceptionHandler when one is present. With no handler, or when
     * the handler itself throws, it falls back to MiscUtils.handleUncaught. A distinct handler
     * exception is wrapped, with the original error attached as suppressed, so neither is lost.
     */
    public static final void handleCoroutineException(ContextElements context, Throwable error) {
        try {
            ExceptionHandler handler = (ExceptionHandler) context.get(ExceptionHandlerKeys.KEY);
            if (handler != null) {
                handler.handleException(error);
                return;
            }
        } catch (Throwable handlerError) {
            if (error != handlerError) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                ThrowableUtils.addSuppressed(runtimeException, error);
                error = runtimeException;
            }
            MiscUtils.handleUncaught(context, error);
            return;
        }
        MiscUtils.handleUncaught(context, error);
    }

    public abstract void applyPrimaryFlag(boolean value);

    public abstract void applySecondaryFlag(boolean value);

    // Atomic compare-and-set hooks supplied by subclasses.
    public abstract boolean casListeners(FutureBase future, ListenerNode expect, ListenerNode update);

    public abstract boolean casValue(FutureBase future, Object expect, Object update);

    public abstract boolean casWaiters(FutureBase future, WaiterNode expect, WaiterNode update);

    public abstract void onFailure(Throwable error);

    public abstract void onResult(ResultEvent event);

    public abstract void putNext(WaiterNode waiter, WaiterNode next);

    public abstract void putThread(WaiterNode waiter, Thread thread);

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged and no value is
        // ever returned. Callers write "throw sneakyThrow(x)" so that flow analysis sees the
        // method end.
        throw (T) thrown;
    }
}
