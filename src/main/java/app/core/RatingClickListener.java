/*
 * Click handler for a rating dialog whose behaviour depends on a mode fixed at construction. Mode
 * 0 saves the host's rating value under the activity's preference key, dismisses the dialog and
 * finishes the activity. Any other mode reads the rating bar. With no rating it shows a prompt and
 * keeps the dialog open. Above 3.5 it stores "EXIT" and, if review info is present, starts the
 * in-app review flow. Otherwise it stores the host's rating value and shows a thank-you toast. In
 * both rated cases the dialog is dismissed and the activity finished.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

public final class RatingClickListener implements View.OnClickListener {

	// 0: close without rating; otherwise handle the selected rating
	public final int mode;

	public final RatingDialog dialog;

	public RatingClickListener(RatingDialog ratingDialog, int mode) {
		this.mode=mode;
		this.dialog=ratingDialog;
	}

		@Override
		public final void onClick(View view) {
			switch(this.mode){
				case 0: {
						RatingDialog ratingDialog = dialog;
						HostHolder hostHolder=ratingDialog.host;
						ActivityRef activityRef=hostHolder.activityRef;
						BaseActivity baseActivity = (BaseActivity) activityRef.activity;

						PrefsUtil.putString(baseActivity, baseActivity.prefsKey, hostHolder.ratingValue);
						ratingDialog.dismissDialog(false, false);
						((BaseActivity) activityRef.activity).finish();
					return;
				}
				default:
					RatingDialog ratingDialog = dialog;
					double rating = ratingDialog.binding.ratingBar.getRating();

					// A rating of 0 means no star was picked, so the dialog stays open and only
					// the prompt toast is shown.
					if (rating > 0.0d) {
						HostHolder hostHolder=ratingDialog.host;
						ActivityRef activityRef=hostHolder.activityRef;


						// Example: 4.0 takes the review branch, while 3.5 or lower takes the
						// thank-you branch.
						if (rating > 3.5d) {
							BaseActivity baseActivity = (BaseActivity) activityRef.activity;
							PrefsUtil.putString(baseActivity, baseActivity.prefsKey, "EXIT");
							BaseActivity reviewActivity = (BaseActivity) activityRef.activity;
							ReviewInfoSource reviewInfoSource = reviewActivity.reviewInfo;
							if (reviewInfoSource != null) {
								ReviewHelper helper=reviewActivity.reviewHelper;
								Task task;
								ReviewInfo info=(ReviewInfo) reviewInfoSource;
								// No-op review info gets a task that is already complete, so no
								// review screen is started.
								if (info.noOp) {
									task = new Task();
									task.complete(null);

								} else {
									Intent intent = new Intent(reviewActivity, PlayCoreDialogWrapperActivity.class);
									intent.putExtra("confirmation_intent", info.confirmationIntent);
									// The wrapper activity receives the confirmation intent, the
									// current system UI visibility flags, and a result receiver on
									// the helper's handler that completes the task source.
									intent.putExtra("window_flags", reviewActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
									TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
									Handler handler=helper.handler;
									intent.putExtra("result_receiver",  new ResultReceiver(handler, taskCompletionSource));
									reviewActivity.startActivity(intent);
									task = taskCompletionSource.task;
								}

								// Both kinds of task get the same completion listener.
								task.addListener(new CompletionCallback(1));

							}

						} else {
							BaseActivity baseActivity = (BaseActivity) activityRef.activity;
							PrefsUtil.putString(baseActivity, baseActivity.prefsKey, hostHolder.ratingValue);

							Toast.makeText((BaseActivity) activityRef.activity, "Thank you for ratting..", Toast.LENGTH_SHORT).show();
						}

						ratingDialog.dismissDialog(false, false);
						BaseActivity baseActivity = (BaseActivity) activityRef.activity;

						baseActivity.finish();
					} else {

						Context ctx=ratingDialog.getDialogContext();
						Toast.makeText(ctx, "Please select rate", Toast.LENGTH_SHORT).show();
					}
			}

		}
}
