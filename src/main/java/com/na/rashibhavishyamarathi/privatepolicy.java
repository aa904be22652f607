/*
 * Displays the privacy policy string resource in R.id.text of the shared text layout; unlike the
 * sign screens, it reads no intent extras.
 */
package com.na.rashibhavishyamarathi;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** Shows the app's privacy policy. */
public class privatepolicy extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        TextView text = (TextView) findViewById(R.id.text);
        text.setText(R.string.privacy_policy);
    }
}
