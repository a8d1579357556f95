/*
 * Builds the rating dialog in code rather than from a layout: a five-star bar in half-star steps,
 * with submit and cancel buttons stacked under it. Before building, it puts a fresh ReviewHelper
 * on the host activity and stores the review info that helper requests. host records the activity
 * and the current rating as text, and the bar's change listener keeps that text current. Both
 * buttons' listeners receive this fragment, so they can reach host and binding through it.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Exit rating: stars, a submit button (RatingClickListener 1) and a cancel button
 * (RatingClickListener 0). host keeps the screen and the chosen stars as text; the screen's review
 * info is requested when the dialog is built.
 */
public final class RatingDialog extends BaseDialogFragment {

    public HostHolder host;
    public DialogBinding binding;

    @Override
    public final Dialog onCreateDialog() {
        Context context = requireContext();
        // The cast requires the hosting activity to be a BaseActivity; any other host throws
        // ClassCastException.
        BaseActivity activity = (BaseActivity) requireActivity();
        activity.reviewHelper = new ReviewHelper(activity, null, 0, false);
        activity.reviewInfo = activity.reviewHelper.requestReviewInfo();

        AppCompatRatingBar ratingBar = new AppCompatRatingBar(context);
        ratingBar.setNumStars(5);
        // Five stars in 0.5 steps allow ratings 0, 0.5 and so on up to 5.0; a pick of three and a
        // half stars is stored as "3.5".
        ratingBar.setStepSize(0.5f);
        binding = new DialogBinding(ratingBar);
        host = new HostHolder(activity, null, 0, false);
        host.activityRef = new ActivityRef(activity);
        // Seeded from the bar's starting rating, so submit pressed without touching the stars
        // still finds text (for an untouched bar, "0.0").
        host.ratingValue = String.valueOf(ratingBar.getRating());
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> host.ratingValue = String.valueOf(rating));

        AppCompatButton submit = new AppCompatButton(context);
        submit.setText(android.R.string.ok);
        submit.setOnClickListener(new RatingClickListener(this, 1));
        AppCompatButton cancel = new AppCompatButton(context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new RatingClickListener(this, 0));

        LinearLayoutCompat root = new LinearLayoutCompat(context);
        root.setOrientation(LinearLayoutCompat.VERTICAL);
        // -2 is WRAP_CONTENT in both directions, so the stars keep their natural width instead of
        // stretching.
        root.addView(ratingBar, new LinearLayoutCompat.LayoutParams(-2, -2));
        root.addView(submit);
        root.addView(cancel);
        return new AlertDialog.Builder(context).setView(root).create();
    }

    public final Context getDialogContext() {
        return getContext();
    }
}
