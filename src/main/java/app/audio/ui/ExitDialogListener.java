/*
 * Dialog button listener that finishes the held MainActivity whichever button is pressed, since
 * onClick ignores both the dialog and which.
 */
package app.audio.ui;

import android.content.DialogInterface;

import prem.dev.bhagavadgitainteluguaudio.MainActivity;

public class ExitDialogListener implements DialogInterface.OnClickListener
{
    public final MainActivity activity;

    public ExitDialogListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        activity.finish();
    }
}
