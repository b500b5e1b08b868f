/*
 * Shows either the Solutions or the Notes section, chosen by the "sender" extra, from the database
 * reference that the instance initializer prepares before onCreate. onCreate keeps that location
 * synced and shows the loading dialog. It then builds a registration for the chosen child and
 * records it in the shared S1.A_2.b manager while holding that manager's lock. onDestroy undoes
 * the record under the same lock.
 */
package com.dravaro.a9thscience;

import E1.G_2;

import android.app.Dialog;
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
import androidx.recyclerview.widget.RecyclerView;

import loading.LoadingDialogHelper;
import app.ui2.ContentAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NotesActivity extends AppCompatActivity {

    public RecyclerView notesList;
    public ArrayList notes;
    public LoadingDialogHelper loadingDialogHelper;
    public ContentAdapter adapter;
    public String title;
    public S1.y_2 registration;

    public final N1.c_2 repository;
    {
        // Instance initializers run before the constructor body, so repository is ready by
        // onCreate; provider.c is created only while still null, under the provider's lock, so
        // concurrent callers do not both create it.
        N1.e provider = N1.e.a();
        synchronized (provider) {
            if (provider.c == null) {
                provider.c = S1.j_2.a(provider.b, provider.a);
            }
        }
        repository = new N1.c_2(provider.c, S1.g_2.k);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_notes);
        View root = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(root, (view,insets)-> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // keep the database location synced; refused on .info paths
        S1.g_2 path = repository.b;
        if (!path.isEmpty() && path.u().equals(a2.c_2.l)) {
            throw new N1.b("Can't call keepSynced() on .info paths.");
        }
        repository.a.g(new G_2(1, repository));

        String sender=getIntent().getStringExtra("sender");
        // The title also serves as the child key below: sender "1" loads Solutions, while "2", any
        // other value or a missing extra loads Notes.
        if(sender!=null && sender.equals("1"))
            title="Solutions";
        else
            title="Notes";

        Toolbar toolbar= findViewById(R.id.notes_toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        notesList=findViewById(R.id.notes_list);

        notes= new ArrayList<>();
        loadingDialogHelper=new LoadingDialogHelper(NotesActivity.this);
        Dialog dialog = (Dialog) loadingDialogHelper.dialog;
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }

        // register the listener for the selected section
        N1.c_2 sectionReference = repository.a(title);
        // The section's listener is a LoadingDialogHelper tied to this activity; the registration
        // built next wraps it together with the section reference.
        LoadingDialogHelper sectionListener = new LoadingDialogHelper(23, this);
        registration = new S1.y_2(sectionReference.a, new A0.c_2(sectionReference, sectionListener, 7, false),
                new X1.h_2(sectionReference.b, sectionReference.c));
        S1.A_2 registrationManager = S1.A_2.b;
        // Every change to the shared map happens under its lock, which onDestroy also takes, so
        // recording and removing a registration cannot interleave.
        synchronized (registrationManager.a) {
            // Each key maps to a list: the first registration for a key creates it, and later ones
            // are appended.
            List list = (List) registrationManager.a.get(registration);
            if (list == null) {
                list = new ArrayList<>();
                registrationManager.a.put(registration, list);
            }
            list.add(registration);
            // When registration.f.c() is false the registration is also filed under a second key
            // derived from f.a, and that list is created if absent.
            if (!registration.f.c()) {
                S1.e defaultRegistration = registration.a(X1.h_2.a(registration.f.a));
                List defaultList = (List) registrationManager.a.get(defaultRegistration);
                if (defaultList == null) {
                    defaultList = new ArrayList<>();
                    registrationManager.a.put(defaultRegistration, defaultList);
                }
                defaultList.add(registration);
            }
            registration.c = true;
            V1.k_2.c(!registration.a.get());
            V1.k_2.c(registration.b == null);
            registration.b = registrationManager;
        }
        // The N1.i_2 task is handed to the section reference only after the manager lock has been
        // released.
        sectionReference.a.g(new N1.i_2(sectionReference, registration, 1));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if(id == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregister the section listener: the manager lets go of this screen, and a value that
        // arrives later is not delivered to it.
        synchronized (S1.A_2.b.a) {
            S1.A_2.b.a.remove(registration);
            registration.a.set(true);
        }
    }

}
