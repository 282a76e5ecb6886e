/*
 * Click listener that keeps the Dashboard given to its constructor in a public final field;
 * onClick never reads it.
 */
package app.audio.ui;

import android.view.View;

import prem.dev.bhagavadgitainteluguaudio.Dashboard;

public class DashboardClickListener implements View.OnClickListener
{
    public final Dashboard dashboard;

    public DashboardClickListener(Dashboard dashboard)
    {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View v)
    {
        // Always fails with a NullPointerException
        throw null;
    }
}
