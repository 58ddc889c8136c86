// Stand-in for Google Play services OSS licences (com.google.android.gms:play-services-oss-licenses),
// which no registry here serves: the menu screen. It lists the open-source libraries the app uses,
// read from the array resource oss_library_names; a tap opens OssLicensesActivity for one of them.
package com.google.android.gms.oss.licenses;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.drararo.streamline3admin.edu.R;

public class OssLicensesMenuActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.oss_license_title);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.oss_library_names)));
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(
                new Intent(this, OssLicensesActivity.class)
                        .putExtra(OssLicensesActivity.EXTRA_LIBRARY, position)));
        setContentView(list);
    }
}
