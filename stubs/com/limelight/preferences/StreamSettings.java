// Stand-in for the Moonlight streaming library (com.limelight), which no registry serves: plain
// calls over HTTP to the streaming host stand-in instead of its encrypted protocol.
package com.limelight.preferences;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

/** The stream settings: the video resolution the stream asks for, kept in preferences. */
public class StreamSettings extends Activity {
    private static final String[] RESOLUTIONS = {"720p", "1080p", "1440p"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 32, 32, 32);
        TextView title = new TextView(this);
        title.setText("串流设置 · 分辨率");
        title.setTextSize(18);
        root.addView(title);
        RadioGroup group = new RadioGroup(this);
        String current = getSharedPreferences("stream_settings", MODE_PRIVATE).getString("resolution", RESOLUTIONS[0]);
        for (int i = 0; i < RESOLUTIONS.length; i++) {
            RadioButton button = new RadioButton(this);
            button.setId(i + 1);
            button.setText(RESOLUTIONS[i]);
            group.addView(button);
            if (RESOLUTIONS[i].equals(current)) {
                group.check(i + 1);
            }
        }
        group.setOnCheckedChangeListener((g, id) -> getSharedPreferences("stream_settings", MODE_PRIVATE)
                .edit().putString("resolution", RESOLUTIONS[id - 1]).apply());
        root.addView(group);
        setContentView(root);
    }
}
