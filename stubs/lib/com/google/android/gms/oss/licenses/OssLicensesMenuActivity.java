// Stand-in for com.google.android.gms:play-services-oss-licenses (not served): a plain screen that
// lists the libraries named in res/raw/third_party_license_metadata ("start:length name" a line)
// and shows the licence text of the one tapped (that range of res/raw/third_party_licenses).
package com.google.android.gms.oss.licenses;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class OssLicensesMenuActivity extends AppCompatActivity {
    private static String sTitle;

    public static void setActivityTitle(String title) {
        sTitle = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (sTitle != null) {
            setTitle(sTitle);
        }
        String licenses = readRaw("third_party_licenses");
        List<String> names = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        for (String line : readRaw("third_party_license_metadata").split("\n")) {
            int space = line.indexOf(' ');
            int colon = line.indexOf(':');
            if (space < 0 || colon < 0 || colon > space) {
                continue;
            }
            int start = Integer.parseInt(line.substring(0, colon));
            int end = Math.min(licenses.length(), start + Integer.parseInt(line.substring(colon + 1, space)));
            names.add(line.substring(space + 1).trim());
            texts.add(start < end ? licenses.substring(start, end) : "");
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // Tapping a library shows its licence text in a dialog over this list. The Play services
        // screen opens a separate licence activity instead.
        list.setOnItemClickListener((parent, view, position, id) -> new AlertDialog.Builder(this)
                .setTitle(names.get(position))
                .setMessage(texts.get(position))
                .setPositiveButton(android.R.string.ok, null)
                .show());
        setContentView(list);
    }

    private String readRaw(String name) {
        int id = getResources().getIdentifier(name, "raw", getPackageName());
        if (id == 0) {
            return "";
        }
        try (InputStream in = getResources().openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            return "";
        }
    }
}
