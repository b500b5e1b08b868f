// Stand-in for the state that i0.l_2 hands to its controller.
package i0;

public class m_2 {
}
