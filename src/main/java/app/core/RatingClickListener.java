package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

public final class RatingClickListener implements View.OnClickListener {

	// 0: close without rating; otherwise handle the selected rating
	public final int mode;

	public final RatingDialog dialog;

	public RatingClickListener(RatingDialog ratingDialog, int mode) {
		this.mode=mode;
		this.dialog=ratingDialog;
	}

		/**
		 * Mode 0 and any nonzero rating both dismiss the dialog and finish the host activity.
		 */
		@Override
		public final void onClick(View view) {
			switch(this.mode){
				case 0: {
						RatingDialog namesset = dialog;
						HostHolder hostHolder=(HostHolder) namesset.host;
						ActivityRef activityRef=(ActivityRef) hostHolder.activityRef;
						BaseActivity baseActivity = (BaseActivity) activityRef.activity;

						PrefsUtil.putString(baseActivity, baseActivity.prefsKey, (String) hostHolder.ratingValue);
						namesset.dismissDialog(false, false);
						((BaseActivity) activityRef.activity).finish();
					return;
				}
				default:
					RatingDialog namesset = dialog;
					// Zero means no star was chosen; the dialog then stays open and only a toast
					// is shown.
					double rating = (double) ( (AppCompatRatingBar) ((DialogBinding) namesset.binding ).ratingBar).getRating();

					if (rating > 0.0d) {
						HostHolder hostHolder=(HostHolder) namesset.host;
						ActivityRef activityRef=(ActivityRef) hostHolder.activityRef;


						// Ratings above 3.5 store "EXIT" and try the in-app review; 3.5 and below
						// store hostHolder.ratingValue.
						if (rating > 3.5d) {
							BaseActivity baseActivity = (BaseActivity) activityRef.activity;
							PrefsUtil.putString(baseActivity, baseActivity.prefsKey, "EXIT");
							BaseActivity baseActivity2 = (BaseActivity) activityRef.activity;
							ReviewInfoSource reviewInfoSource = baseActivity2.reviewInfo;
							// With no review info the review is skipped, but the dialog is still
							// dismissed and the activity finished.
							if (reviewInfoSource != null) {
								ReviewHelper helper=baseActivity2.reviewHelper;
								Task task;
								ReviewInfo info=(ReviewInfo) reviewInfoSource;
								// A no-op review info yields an already-completed task, so the
								// listener below still runs.
								if (info.noOp) {
									task = new Task();
									task.complete(null);

								} else {
									Intent intent = new Intent(baseActivity2, PlayCoreDialogWrapperActivity.class);
									intent.putExtra("confirmation_intent", info.confirmationIntent);
									intent.putExtra("window_flags", baseActivity2.getWindow().getDecorView().getWindowSystemUiVisibility());
									TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
									Handler handler=(Handler) helper.handler;
									// The receiver is bound to the helper's handler and to the
									// completion source whose task gets the listener.
									intent.putExtra("result_receiver",  new ResultReceiver(handler, taskCompletionSource));
									baseActivity2.startActivity(intent);
									task = taskCompletionSource.task;
								}

								task.addListener(new CompletionCallback(1));

							}

						} else {
							BaseActivity baseActivity3 = (BaseActivity) activityRef.activity;
							PrefsUtil.putString(baseActivity3, baseActivity3.prefsKey, (String) hostHolder.ratingValue);

							BaseActivity baseActivity4 = (BaseActivity) activityRef.activity;
							Toast.makeText(baseActivity4, "Thank you for ratting..", 0).show();
						}

						namesset.dismissDialog(false, false);
						BaseActivity baseActivity6 = (BaseActivity) activityRef.activity;

						baseActivity6.finish();
					} else {

						Context ctx=namesset.getDialogContext();
						Toast.makeText(ctx, "Please select rate", 0).show();
					}
			}

		}
}
