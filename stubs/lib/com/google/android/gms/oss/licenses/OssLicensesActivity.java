// Stand-in for Google Play services OSS licences (com.google.android.gms:play-services-oss-licenses),
// which no registry here serves: the screen that shows the licence of one library, from the array
// resources oss_library_names and oss_library_licenses (same order).
package com.google.android.gms.oss.licenses;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.drararo.streamline3admin.edu.R;

public class OssLicensesActivity extends AppCompatActivity {
    static final String EXTRA_LIBRARY = "library";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int library = getIntent().getIntExtra(EXTRA_LIBRARY, 0);
        setTitle(getResources().getStringArray(R.array.oss_library_names)[library]);
        TextView text = new TextView(this);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setText(getResources().getStringArray(R.array.oss_library_licenses)[library]);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
