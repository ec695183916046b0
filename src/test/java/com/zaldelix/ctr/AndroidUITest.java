/*
 * Checks the dialogs and the description view that AndroidUI builds. Every alert carries the alert
 * icon, the given title and message, and the given positive text. Only the overloads that take a
 * cancel listener install one, and the two-button form also sets the negative text. The progress
 * dialog is indeterminate, not cancelable, and shows. descriptionView fills its five text views,
 * each found by id.
 */
package com.zaldelix.ctr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import app.resources2.ResourceIds;
import com.zf3.core.StartedGame;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class AndroidUITest extends StartedGame {

    /**
     * These listeners do nothing; the test only compares them by identity.
     */
    private final DialogInterface.OnClickListener onOk = (dialog, which) -> { };
    private final DialogInterface.OnCancelListener onCancel = dialog -> { };

    /**
     * Shows the built dialog and asserts what every alert shares, then returns the Robolectric
     * shadow so that callers can check the cancel listener.
     */
    private ShadowAlertDialog show(AlertDialog.Builder builder, String title, String message) {
        AlertDialog dialog = builder.show();
        ShadowAlertDialog shown = shadowOf(dialog);
        assertEquals(ResourceIds.DrawableIds.drawableIdAlertIcon, shown.getIconId());
        assertEquals(title, shown.getTitle().toString());
        assertEquals(message, shown.getMessage().toString());
        // The label is read from the real button, which exists only after show.
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        return shown;
    }

    @Test
    public void alertsShowIconTitleMessageButtonsAndGivenCancelListener() {
        ShadowAlertDialog plain = show(AndroidUI.buildAlert(activity, "T1", "M1", "OK", onOk), "T1", "M1");
        // The five-argument overload sets no cancel listener.
        assertNull(plain.getOnCancelListener());

        ShadowAlertDialog cancelable =
                show(AndroidUI.buildAlert(activity, "T2", "M2", "OK", onOk, onCancel), "T2", "M2");
        assertSame(onCancel, cancelable.getOnCancelListener());

        AlertDialog.Builder twoButtons =
                AndroidUI.buildAlert(activity, "T3", "M3", "OK", onOk, "No", onOk, onCancel);
        ShadowAlertDialog choice = show(twoButtons, "T3", "M3");
        assertSame(onCancel, choice.getOnCancelListener());
        // The latest dialog is the choice dialog, because it was the last one shown.
        assertEquals("No", ShadowAlertDialog.getLatestAlertDialog()
                .getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
    }

    @Test
    public void progressDialogSpinsAndIsNotCancelable() {
        ProgressDialog dialog = AndroidUI.buildProgressDialog(activity, "Loading");
        dialog.show();

        assertTrue(dialog.isIndeterminate());
        // Cancelable is read through the shadow because Dialog offers no public getter for it.
        assertFalse(shadowOf(dialog).isCancelable());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void descriptionViewSetsAllFiveTexts() {
        View view = AndroidUI.descriptionView(activity, "Title", "Text", "Button", "Sound", "Label");

        assertEquals("Title", text(view, ResourceIds.ViewIds.viewIdDescriptionTitle));
        assertEquals("Text", text(view, ResourceIds.ViewIds.viewIdDescriptionText));
        assertEquals("Button", text(view, ResourceIds.ViewIds.viewIdDescriptionButtonText));
        assertEquals("Sound", text(view, ResourceIds.ViewIds.viewIdDescriptionButtonSound));
        assertEquals("Label", text(view, ResourceIds.ViewIds.viewIdDescriptionSoundLabel));
    }

    /**
     * An id that is missing or not a TextView makes this throw, which fails the test.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
