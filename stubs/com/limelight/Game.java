// Stand-in for the Moonlight streaming library (com.limelight), which no registry serves: plain
// calls over HTTP to the streaming host stand-in instead of its encrypted protocol.
package com.limelight;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The stream screen. No video is decoded here: it names the computer, its address and the app
 * being streamed.
 */
public class Game extends Activity {
    public static final String EXTRA_HOST = "Host";
    public static final String EXTRA_PORT = "Port";
    public static final String EXTRA_APP_NAME = "AppName";
    public static final String EXTRA_PC_NAME = "PcName";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(18);
        text.setText("正在串流 " + getIntent().getStringExtra(EXTRA_APP_NAME) + "\n"
                + getIntent().getStringExtra(EXTRA_PC_NAME) + " "
                + getIntent().getStringExtra(EXTRA_HOST) + ":" + getIntent().getIntExtra(EXTRA_PORT, 0));
        setContentView(text);
    }
}
