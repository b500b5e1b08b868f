// Stand-in for Firebase's FirebaseDatabase: the URL of the data (a, the system property database.url),
// the worker thread of its repo (b) and the repo (c).
package N1;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class e {
    private static e database;

    public final String a = System.getProperty("database.url");
    public final ExecutorService b = Executors.newSingleThreadExecutor(work -> {
        Thread thread = new Thread(work, "database");
        thread.setDaemon(true);
        return thread;
    });
    public S1.Repo c;

    public static synchronized e a() {
        if (database == null) {
            database = new e();
        }
        return database;
    }
}
