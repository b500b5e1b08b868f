/*
 * Tests RegistrarDispatcher, whose behaviour is chosen by the int given to its constructor, in
 * three roles. It can act as a window-insets listener, as a factory called through b with a
 * component container, or as a dispatcher called through d that picks one method of an i0.k_2
 * controller. Each check builds one instance per kind and compares the result for that kind.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.ViewCompat;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

@RunWith(RobolectricTestRunner.class)
public class RegistrarDispatcherTest {

    @Test
    public void insetsPadViewForEveryKind() {
        // System bar insets of left 1, top 2, right 3 and bottom 4 should reappear as the view's
        // padding in the same order.
        WindowInsets insets = new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.systemBars(), android.graphics.Insets.of(1, 2, 3, 4)).build();
        // Kind 0 lies outside 19 to 21 and must still pad the view the same way.
        for (int kind : new int[]{19, 20, 21, 0}) {
            View view = new View(RuntimeEnvironment.getApplication());
            ViewCompat.setOnApplyWindowInsetsListener(view, new RegistrarDispatcher(kind));
            // The listener hands back the very same insets object instead of consuming them.
            assertSame(insets, view.dispatchApplyWindowInsets(insets));
            assertEquals(List.of(1, 2, 3, 4),
                    List.of(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()));
        }
    }

    @Test
    public void componentsByKind() {
        Set versions = Set.of(new i2.a_2());
        List<L1.u_2> asked = new ArrayList<>();
        // Records each type the dispatcher asks for and always answers with the same versions set.
        L1.w_2 container = type -> {
            asked.add(type);
            return versions;
        };
        Object background = new RegistrarDispatcher(8).b(container);
        assertTrue(background instanceof ScheduledExecutorService);
        // Kinds 8, 9 and 10 must return the instances held by ExecutorsRegistrar.a, c and b_2, and
        // the kind 8 result must differ from the kind 9 one.
        assertSame(ExecutorsRegistrar.a.get(), background);
        assertSame(ExecutorsRegistrar.c.get(), new RegistrarDispatcher(9).b(container));
        assertSame(ExecutorsRegistrar.b_2.get(), new RegistrarDispatcher(10).b(container));
        assertNotSame(background, ExecutorsRegistrar.c.get());

        boolean[] ran = {false};
        ((java.util.concurrent.Executor) new RegistrarDispatcher(11).b(container)).execute(() -> ran[0] = true);
        // The task has run only once the main looper is idled, so kind 11's executor posts its
        // work there.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);

        assertSame(N1.e.a(), new RegistrarDispatcher(12).b(container));

        // Kind 0 must build its result from the versions set after asking the container for
        // i2.a_2, and kind 7 must share the same registrar object.
        i2.b publisher = (i2.b) new RegistrarDispatcher(0).b(container);
        assertSame(versions, publisher.versions);
        assertSame(i2.a_2.class, asked.get(0).type);
        assertSame(publisher.registrar, ((i2.b) new RegistrarDispatcher(7).b(container)).registrar);
    }

    @Test
    public void controllerMethodByKind() {
        i0.m_2 state = new i0.m_2();
        List<String> calls = new ArrayList<>();
        i0.k_2 controller = new i0.k_2() {
            public void f(i0.m_2 s) { calls.add("f" + (s == state)); }
            public void b(i0.m_2 s) { calls.add("b" + (s == state)); }
            public void e(i0.m_2 s) { calls.add("e" + (s == state)); }
            public void c() { calls.add("c"); }
            public void d() { calls.add("d"); }
        };
        // Kinds 13, 14, 15 and 16 call f, b, e and c in that order, and kind 0 calls d; the
        // recorded strings also show that f, b and e got the same state object.
        for (int kind : new int[]{13, 14, 15, 16, 0}) {
            new RegistrarDispatcher(kind).d(controller, state);
        }
        assertEquals(List.of("ftrue", "btrue", "etrue", "c", "d"), calls);
        // Only checks that kind 0's c accepts a g2.b without throwing.
        new RegistrarDispatcher(0).c(new g2.b());
    }
}
