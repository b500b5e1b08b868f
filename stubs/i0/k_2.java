// Stand-in for the controller that i0.l_2 calls: f, b and e take the state; c and d do not.
package i0;

public interface k_2 {
    void f(m_2 state);

    void b(m_2 state);

    void e(m_2 state);

    void c();

    void d();
}
