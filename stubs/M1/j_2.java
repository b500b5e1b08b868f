// Stand-in for Firebase's UiExecutor: runs work on the main thread.
package M1;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum j_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable work) {
        new Handler(Looper.getMainLooper()).post(work);
    }
}
