/*
 * Home screen with three language buttons. One opens MainActivity in this app; the other two open
 * another app's store page, first as a web link and then as a market link if no app can handle the
 * web link. onCreate also sets up a shared InAppUpdateManager, registers this activity with it,
 * and requests update information, passing the pending result to an UpdateInfoCallback.
 */
package prem.dev.bhagavadgitainteluguaudio;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import lib.update.core.play.api.info.UpdateInfo;
import lib.update.core.play.api.tasks.PendingResult;
import lib.update.core.play.api.tasks.ResultExecutors;

import eu.dkaratzas.android.inapp.update.InAppUpdateManager;

import update.helper.flow.core.impl.UpdateInfoCallback;
import update.helper.flow.core.impl.UpdateType;

public class Dashboard extends AppCompatActivity implements InAppUpdateManager.c_2
{
    public ImageView teluguButton, englishButton, sanskritButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        // Shows only the custom view from R.layout.actionbar in place of the default title.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.actionbar);
        teluguButton=findViewById(R.id.hindi);
        sanskritButton=findViewById(R.id.sanskrit);
        englishButton=findViewById(R.id.english);
        teluguButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent intent=new Intent(Dashboard.this, MainActivity.class);
                // The toast uses the application context, so it does not depend on this activity
                // staying alive.
                Toast.makeText(Dashboard.this.getApplicationContext(), "తెలుగు Selected", Toast.LENGTH_SHORT).show();
                startActivity(intent);
            }
        });
        sanskritButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                Toast.makeText(Dashboard.this.getApplicationContext(), "संस्कृत Selected", Toast.LENGTH_SHORT).show();
                // The web store link is tried first; ActivityNotFoundException means no installed
                // app can view it.
                try
                {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.example.app.sanskrit")));
                }
                catch (ActivityNotFoundException e)
                {
                    // This fallback has no catch, so if nothing handles it either, the exception
                    // leaves onClick.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.example.app.sanskrit")));
                }
            }
        });
        englishButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                Toast.makeText(Dashboard.this.getApplicationContext(), "English Selected", Toast.LENGTH_SHORT).show();
                try
                {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.example.app.english")));
                }
                catch (ActivityNotFoundException e)
                {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.example.app.english")));
                }
            }
        });
        // The manager is kept in a static field, so it is created only on the first onCreate;
        // later Dashboard instances reuse it with the arguments from that first call.
        if (InAppUpdateManager.l == null)
        {
            // Create the shared instance on first use
            InAppUpdateManager.l = new InAppUpdateManager(this, 101);
        }
        InAppUpdateManager inAppUpdateManager = InAppUpdateManager.l;

        // Fields are written directly on the shared instance, with the update type set to
        // IMMEDIATE; since the instance is shared, every onCreate writes the same values again.
        inAppUpdateManager.g = true;
        inAppUpdateManager.f_3 = UpdateType.IMMEDIATE;
        inAppUpdateManager.d_4 = "An update has just been downloaded.";
        inAppUpdateManager.k();
        inAppUpdateManager.e = "RESTART";
        inAppUpdateManager.k();
        // This activity goes in as the manager's c_2 implementation, the interface Dashboard
        // declares.
        inAppUpdateManager.h = this;

        // Request information about an available update
        PendingResult<UpdateInfo> appUpdateInfoTask
                = inAppUpdateManager.b.getUpdateInfo();

        // Handle the update information once it arrives
        appUpdateInfoTask.addListener(ResultExecutors.DEFAULT, new UpdateInfoCallback(inAppUpdateManager, true));
    }
}
