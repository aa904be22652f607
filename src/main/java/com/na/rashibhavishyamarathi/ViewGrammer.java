package com.na.rashibhavishyamarathi;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows one sign's yearly text under its title. The extras are "message1", the title, and
 * "month1", the sign's id "1" to "12", which picks the text by position.
 */
public class ViewGrammer extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        String message1 = getIntent().getStringExtra("message1");
        String month1 = getIntent().getStringExtra("month1");
        getSupportActionBar().setTitle(message1);
        String[] texts = getResources().getStringArray(texts());
        TextView text = (TextView) findViewById(R.id.text);
        text.setText(texts[Integer.parseInt(month1) - 1]);
    }

    /** The twelve texts this screen picks from. */
    protected int texts() {
        return R.array.horoscope_yearly;
    }
}
