// Stand-in for Firebase's work item that adds a value registration: the repo reads the reference's path, and
// the registration gets the value, or the error, on the main thread.
package N1;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import S1.y_2;

public final class i_2 implements Runnable {
    private final c_2 reference;
    private final y_2 registration;

    /** Kind 1 adds the registration; it is the only kind here. */
    public i_2(c_2 reference, y_2 registration, int kind) {
        this.reference = reference;
        this.registration = registration;
    }

    @Override
    public void run() {
        DataSnapshot data = null;
        DatabaseError error = null;
        try {
            data = new DataSnapshot(reference.a.read(reference.b));
        } catch (Exception e) {
            error = new DatabaseError(e.toString());
        }
        DataSnapshot value = data;
        DatabaseError failure = error;
        new Handler(Looper.getMainLooper()).post(() -> registration.deliver(value, failure));
    }
}
