// Stand-in for Firebase Components' ComponentContainer: e gives every instance of a type.
package L1;

import java.util.Set;

public interface w_2 {
    Set e(u_2 type);
}
