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

	public NotificationAction(String str, PendingIntent pendingIntent) {

		// Every action gets this same icon, whatever its title.
		IconCompat alertdark=IconCompat.createWithResource(null, "galtevel.indicators", 2131165328);
		Bundle bundlee=new Bundle();
		this.visible=true;

		this.icon = alertdark;
		// The resource id is copied only when the icon reports type 2; otherwise iconResId stays
		// 0.
		if (alertdark.getType()== 2) {
			this.iconResId = alertdark.getResId();
		}
		this.title = NotificationText.asCharSequence(str);
		this.contentIntent = pendingIntent;
		this.extras = bundlee;
		this.clickable = true;
		this.visible = true;
	}

}
