package app.ui;

import K.G0_2;

import android.view.View;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.database.DatabaseRegistrar;
import com.dravaro.a9thscience.AppsActivity;
import com.dravaro.a9thscience.MainActivity;
import com.dravaro.a9thscience.NotesActivity;
import com.dravaro.a9thscience.NotesPdfActivity;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

// Each instance picks the behaviour of its methods by kind.
public final class RegistrarDispatcher implements
        Callback,
        g2.a_2,
        L1.e,
        i0.l_2,
        K.z_2 {
    /**
     * Set once at construction. Every interface method switches on it, and any value not listed
     * falls to that method's default branch.
     */
    public final int kind;

    public RegistrarDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public G0_2 a(View view, G0_2 windowInsets) {
        // All kinds, including unlisted ones, pad the view by the insets from f(7) and return the
        // same insets, so they still pass on to other views.
        switch (kind) {
            case 19: {
                int flag = AppsActivity.DEFAULT_FLAG;
                C.c_2 padding = windowInsets.a.f(7);
                view.setPadding(padding.a, padding.b_2, padding.c, padding.d);
                return windowInsets;
            }
            case 20: {
                boolean nightMode = MainActivity.nightMode;
                C.c_2 padding = windowInsets.a.f(7);
                view.setPadding(padding.a, padding.b_2, padding.c, padding.d);
                return windowInsets;
            }
            case 21: {
                int flag = NotesActivity.DEFAULT_FLAG;
                C.c_2 padding = windowInsets.a.f(7);
                view.setPadding(padding.a, padding.b_2, padding.c, padding.d);
                return windowInsets;
            }
            default: {
                int flag = NotesPdfActivity.DEFAULT_FLAG;
                C.c_2 padding = windowInsets.a.f(7);
                view.setPadding(padding.a, padding.b_2, padding.c, padding.d);
                return windowInsets;
            }
        }
    }

    @Override
    public Object b(L1.w_2 container) {
        // Kinds 8 to 10 each read a different ExecutorsRegistrar field. Kind 11 returns
        // M1.j_2.INSTANCE, and any kind other than 8 to 12 builds an i2.b.
        switch (kind) {
            case 8:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 9:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 10:
                return (ScheduledExecutorService) ExecutorsRegistrar.b_2.get();
            case 11: {
                L1.p_2 executor = ExecutorsRegistrar.a;
                return M1.j_2.INSTANCE;
            }
            case 12:
                return DatabaseRegistrar.a(container);
            default: {
                Set set = container.e(L1.u_2.a(i2.a_2.class));
                i2.c_2 instance = i2.c_2.j;
                if (instance == null) {
                    synchronized (i2.c_2.class) {
                        // Reading again under the lock keeps two racing threads from each creating
                        // and storing their own instance.
                        instance = i2.c_2.j;
                        if (instance == null) {
                            instance = new i2.c_2(0);
                            i2.c_2.j = instance;
                        }
                    }
                }
                return new i2.b(set, instance);
            }
        }
    }

    @Override
    public void c(g2.b ignored) {
    }

    @Override
    public void d(i0.k_2 controller, i0.m_2 state) {
        // Only kinds 13 to 15 pass state on. Kind 16 and every unlisted kind call a method that
        // ignores it.
        switch (kind) {
            case 13:
                controller.f(state);
                return;
            case 14:
                controller.b(state);
                return;
            case 15:
                controller.e(state);
                return;
            case 16:
                controller.c();
                return;
            default:
                controller.d();
                return;
        }
    }
}
