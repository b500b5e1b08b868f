// Stand-in for Firebase's ValueEventRegistration: hands the value of its query (f) to its listener, unless it
// has been removed.
package S1;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import X1.h_2;

public final class y_2 extends e {
    public final h_2 f;
    private final Repo repo;
    private final A0.c_2 listener;

    public y_2(Repo repo, A0.c_2 listener, h_2 f) {
        this.repo = repo;
        this.listener = listener;
        this.f = f;
    }

    @Override
    public e a(h_2 spec) {
        return new y_2(repo, listener, spec);
    }

    public void deliver(DataSnapshot data, DatabaseError error) {
        if (!a.get()) {
            listener.a(data, error);
        }
    }
}
