// Stand-in for a controller callback: d calls the controller with a state.
package i0;

public interface l_2 {
    void d(k_2 controller, m_2 state);
}
