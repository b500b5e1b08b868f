// Stand-in for Firebase Components' ComponentFactory: makes a component from the container.
package L1;

public interface e {
    Object b(w_2 container);
}
