/*
 * Shows a fixed vertical list of three other apps, each an AppModel of icon, title and store-page
 * URL, drawn by a ContentAdapter. The list is built once in onCreate and not changed afterwards,
 * and the toolbar's up arrow finishes the activity.
 */
package com.dravaro.a9thscience;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaro.a9thscience.model.AppModel;

import app.ui2.ContentAdapter;

import java.util.ArrayList;
import java.util.Objects;

public class AppsActivity extends AppCompatActivity {

    public RecyclerView appsList;
    public ArrayList<AppModel> apps;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_apps);
        View root = findViewById(R.id.main);
        // EdgeToEdge lets content draw under the system bars, so the root is padded by their
        // insets; the insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(root, (view,insets)-> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        Toolbar toolbar=findViewById(R.id.apps_toolbar);
        toolbar.setTitle("Apps");
        setSupportActionBar(toolbar);
        // Throws if setSupportActionBar left no action bar; the up arrow enabled here reaches
        // onOptionsItemSelected as android.R.id.home.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        appsList= findViewById(R.id.apps_list);
        apps=new ArrayList<>();
        apps.add(new AppModel(R.drawable.dictionary, "Vocabulary", "https://play.google.com/store/apps/details?id=com.example.englishvocabulary"));
        apps.add(new AppModel(R.drawable.icon1, "सम्पूर्ण विषय हल", "https://play.google.com/store/apps/details?id=com.example.a9thsolutions"));
        apps.add(new AppModel(R.drawable.social_stories, "Social Science", "https://play.google.com/store/apps/details?id=com.example.a9thsst"));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        appsList.setLayoutManager(linearLayoutManager);
        // The adapter's context and items are assigned after construction and before setAdapter,
        // because the RecyclerView may start binding rows as soon as it has an adapter.
        ContentAdapter adapter= new ContentAdapter(0);
        adapter.context = AppsActivity.this;
        adapter.items = apps;
        appsList.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if(id == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }
}
