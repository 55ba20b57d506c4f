/*
 * Robolectric tests of the rate prompt that MediaHelper.maybeShowRateDialog opens over the
 * downloads screen. Four stars opens the store page and stores a flag that stops later prompts.
 * Three stars opens nothing and thanks the user with a toast.
 */
package com.jaltenor.videostatusdownloader.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.RatingBar;

import com.jaltenor.videostatusdownloader.MyApplication;
import com.jaltenor.videostatusdownloader.R;
import com.jaltenor.videostatusdownloader.prefs.PrefsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MediaHelperTest {
    private Activity activity;

    @Before
    public void open() {
        // Cleared before each test so a value left over in this static flag can't keep the dialog
        // from showing.
        MyApplication.rateDialogCancelled = false;
        activity = Robolectric.buildActivity(Downloads.class).setup().get();
    }

    /**
     * Saves until the dialog comes up at random, as it does after downloads, and rates.
     */
    private void rate(int stars) {
        // Stops at the first RateUsDialog, with a cap of 100 calls; if none has appeared, the
        // lines below act on whatever dialog is latest.
        for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() instanceof RateUsDialog); i++) {
            MediaHelper.maybeShowRateDialog(activity);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(stars);
        dialog.findViewById(R.id.button_submit).performClick();
        // Runs the tasks posted by submit, such as the dismissal, before checking that the dialog
        // is gone.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aRatingOfFourGoesToTheStoreAndIsNotAskedAgain() {
        rate(4);
        assertEquals("https://play.google.com/store/apps/details?id=com.jaltenor.videostatusdownloader",
                shadowOf(activity).getNextStartedActivity().getDataString());
        // The four-star path must store IS_RATE as true in the STATUS_DOWNLOADER preferences.
        assertTrue(PrefsUtil.getBoolean(activity, "STATUS_DOWNLOADER", "IS_RATE"));
        // Forgets the dialogs recorded so far, so any new one would be seen.
        ShadowDialog.reset();
        // Thirty calls give a random prompt many chances to appear; once rated, none may show.
        for (int i = 0; i < 30; i++) {
            MediaHelper.maybeShowRateDialog(activity);
        }
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aLowerRatingIsThanked() {
        rate(3);
        // Three stars must start no activity at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Thank you for Rating.....", ShadowToast.getTextOfLatestToast());
    }
}
