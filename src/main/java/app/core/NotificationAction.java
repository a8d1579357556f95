/*
 * Notification action that holds a title, a pending intent, an empty extras bundle and a fixed
 * resource icon; it starts out visible and clickable.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationAction {

	public final PendingIntent contentIntent;

	public final CharSequence title;

	public final Bundle extras;

	public final boolean clickable;

	public boolean visible;

	public IconCompat icon;
	public int iconResId;

	public NotificationAction(String title, PendingIntent pendingIntent) {

		// The icon is built from a fixed package name and resource id; iconResId is copied only
		// when the icon reports type 2, and otherwise it stays 0.
		IconCompat icon=IconCompat.createWithResource(null, "galtevel.indicators", 2131165328);
		Bundle extras=new Bundle();
		this.visible=true;

		this.icon = icon;
		if (icon.getType()== 2) {
			this.iconResId = icon.getResId();
		}
		this.title = NotificationText.asCharSequence(title);
		this.contentIntent = pendingIntent;
		this.extras = extras;
		this.clickable = true;
		this.visible = true;
	}

}
