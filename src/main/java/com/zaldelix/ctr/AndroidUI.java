/*
 * Builds Android dialogs and an inflated description view for a given Context, but never displays
 * them; callers must create, show or attach the returned objects. The alert builders are layered:
 * the six-argument overload sets the icon, title, message, positive button and optional cancel
 * listener. The five-argument overload delegates to it with no cancel listener. The eight-argument
 * overload starts from the five-argument result and then adds a negative button and its own cancel
 * listener.
 */
package com.zaldelix.ctr;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import app.resources2.ResourceIds;

public class AndroidUI {
    /**
     * Every alert built here gets this drawable as its icon; the ID is read once when the class is
     * initialised.
     */
    private static final int icon = ResourceIds.DrawableIds.drawableIdAlertIcon;

    /**
     * Builds an alert dialog
     *
     * @param context  the current Activity
     * @param title    the title
     * @param message  the message text
     * @param btnLabel the button label
     * @param callback the button callback
     * @return the alert dialog builder
     */
    public static AlertDialog.Builder buildAlert(final Context context,
                                                 final String title, final String message, final String btnLabel,
                                                 final DialogInterface.OnClickListener callback) {
        // Passing null here means no cancel listener is installed, because the next overload skips
        // a null listener.
        return buildAlert(context, title, message, btnLabel, callback, null);
    }

    public static AlertDialog.Builder buildAlert(final Context context, final String title,
                                     final String message, final String btnLabel,
                                     final DialogInterface.OnClickListener callback,
                                     final DialogInterface.OnCancelListener cancelListener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setIcon(icon);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(btnLabel, callback);
        // A null listener leaves the builder's cancel handling untouched instead of setting it
        // explicitly to null.
        if (cancelListener != null) {
            builder.setOnCancelListener(cancelListener);
        }
        return builder;
    }

    public static AlertDialog.Builder buildAlert(final Context context, final String title,
                                     final String message, final String btnLabel,
                                     final DialogInterface.OnClickListener callback,
                                     final String btnNegLabel,
                                     final DialogInterface.OnClickListener callbackNeg,
                                     final DialogInterface.OnCancelListener cancelListener) {
        // Delegating keeps the icon, title, message and positive button set identically; the
        // cancel listener is applied below because this call passes none.
        final AlertDialog.Builder builder = AndroidUI.buildAlert(context, title, message, btnLabel, callback);
        builder.setNegativeButton(btnNegLabel, callbackNeg);
        if (cancelListener != null) {
            builder.setOnCancelListener(cancelListener);
        }
        return builder;
    }

    /**
     * Builds a progress dialog
     *
     * @param context the current Activity
     * @param title   progress dialog message
     * @return the progress dialog
     */
    public static ProgressDialog buildProgressDialog(final Context context,
                                                     final String title) {
        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(title);
        // An indeterminate spinner that is not cancelable cannot be dismissed by the back button,
        // so the caller must dismiss it in code.
        dialog.setIndeterminate(true);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setCancelable(false);

        return dialog;
    }

    public static View descriptionView(final Context context, final String title, final String text, final String buttonText, final String buttonSound, final String soundLabel) {
        // The view is inflated with no parent, so the caller must attach it. Each of the five IDs
        // below must resolve to a TextView in this layout, or the lookup and cast fail with an
        // exception.
        View descriptionView = View.inflate(context, ResourceIds.LayoutIds.layoutIdDescription, null);
        ((TextView) descriptionView.findViewById(ResourceIds.ViewIds.viewIdDescriptionTitle)).setText(title);
        ((TextView) descriptionView.findViewById(ResourceIds.ViewIds.viewIdDescriptionText)).setText(text);
        ((TextView) descriptionView.findViewById(ResourceIds.ViewIds.viewIdDescriptionButtonText)).setText(buttonText);
        ((TextView) descriptionView.findViewById(ResourceIds.ViewIds.viewIdDescriptionButtonSound)).setText(buttonSound);
        ((TextView) descriptionView.findViewById(ResourceIds.ViewIds.viewIdDescriptionSoundLabel)).setText(soundLabel);
        return descriptionView;
    }
}
