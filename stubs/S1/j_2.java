// Stand-in for Firebase's RepoManager: makes the repo of a database.
package S1;

import java.util.concurrent.ExecutorService;

public final class j_2 {
    public static Repo a(ExecutorService worker, String url) {
        return new Repo(worker, url);
    }
}
