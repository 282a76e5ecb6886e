package prem.dev.bhagavadgitainteluguaudio;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Splash extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Hide the action bar
        getSupportActionBar().hide();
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
