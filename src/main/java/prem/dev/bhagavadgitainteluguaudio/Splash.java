package prem.dev.bhagavadgitainteluguaudio;

import android.content.Intent;
import android.os.Bundle;

import compat.support.app.CompatActionBar;
import compat.support.app.CompatActivity;

public class Splash extends CompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Hide the action bar
        CompatActionBar actionBar = getCompatActionBar();
        if (!actionBar.q) {
            actionBar.q = true;
            actionBar.h(false);
        }
        // The one-second wait runs off the main thread so the splash stays drawn. If the thread is
        // interrupted, or Back has finished the splash, neither navigation nor finish happens.
        new Thread(){

            @Override
            public void run(){
                try{
                    sleep(1000);
                    if (isFinishing()) return;
                    startActivity(new Intent(getApplicationContext(),Dashboard.class));
                    // finish() drops the splash, so Back from Dashboard does not return to it.
                    finish();
                }catch (InterruptedException e){
                    e.printStackTrace();
                }

            }
        }.start();
    }
}
