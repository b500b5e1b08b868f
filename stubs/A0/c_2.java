// Stand-in for the database's value event wrapper (kind 7): passes one value event, the data or the error,
// to its listener.
package A0;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public final class c_2 {
    private final ValueEventListener listener;

    public c_2(N1.c_2 reference, ValueEventListener listener, int kind, boolean flag) {
        this.listener = listener;
    }

    public void a(DataSnapshot data, DatabaseError error) {
        if (error != null) {
            listener.onCancelled(error);
        } else {
            listener.onDataChange(data);
        }
    }
}
