package app.ui;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.database.DatabaseRegistrar;

import java.util.Set;

// Each instance picks the behaviour of its methods by kind.
public final class RegistrarDispatcher implements
        Callback,
        g2.a_2,
        L1.e,
        i0.l_2,
        OnApplyWindowInsetsListener {
    /**
     * Set once at construction. The methods that switch on it send any value not listed to their
     * default branch.
     */
    public final int kind;

    public RegistrarDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // Every kind pads the view by the system bar insets and returns the same insets, so they
        // still pass on to other views.
        Insets padding = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        return windowInsets;
    }

    @Override
    public Object b(L1.w_2 container) {
        // Kinds 8 to 10 each read a different ExecutorsRegistrar field. Kind 11 returns
        // M1.j_2.INSTANCE, and any kind other than 8 to 12 builds an i2.b.
        switch (kind) {
            case 8:
                return ExecutorsRegistrar.a.get();
            case 9:
                return ExecutorsRegistrar.c.get();
            case 10:
                return ExecutorsRegistrar.b_2.get();
            case 11:
                return M1.j_2.INSTANCE;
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
