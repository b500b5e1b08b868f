// Stand-in for Firebase's Repo, with JSON files in place of the server: the data of a path is read from
// <database.url>/<first key>.json, and the keys after the first pick a child inside that file.
package S1;

import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

public final class Repo {
    private final ExecutorService worker;
    private final String url;
    /** Paths that are kept synced. */
    public final Set<g_2> synced = ConcurrentHashMap.newKeySet();

    Repo(ExecutorService worker, String url) {
        this.worker = worker;
        this.url = url;
    }

    /** Runs work on the repo's thread. */
    public void g(Runnable work) {
        worker.execute(work);
    }

    /** The value at path: a JSONObject, a String, a Number, a Boolean, or null when there is none. */
    public Object read(g_2 path) throws Exception {
        if (url == null) {
            throw new IOException("database.url is not set");
        }
        if (path.isEmpty()) {
            throw new IOException("the root can't be read");
        }
        String text;
        // Each read fetches the file afresh, with no cache or live updates, unlike Firebase's
        // Repo, which syncs with its server.
        try (InputStream in = new URL(url + "/" + path.u() + ".json").openStream()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Object value = new JSONTokener(text).nextValue();
        for (int i = 1; i < path.keys.length && value != null; i++) {
            value = value instanceof JSONObject ? ((JSONObject) value).opt(path.keys[i].toString()) : null;
        }
        return value == JSONObject.NULL ? null : value;
    }
}
