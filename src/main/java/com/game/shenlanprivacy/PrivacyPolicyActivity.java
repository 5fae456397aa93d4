/*
 * Builds the whole screen in code when created: the policy string resource goes into a padded text
 * view inside a scroll view, so long text scrolls.
 */
package com.game.shenlanprivacy;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calmeto.kbscgjyy.vivo.R;

/** Shows the privacy policy text in a scrollable view; back closes it. */
public class PrivacyPolicyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.privacy_policy);
        // Padding is given in pixels, so its size on screen changes with density.
        text.setPadding(32, 32, 32, 32);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
