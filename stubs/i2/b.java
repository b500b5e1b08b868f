// Stand-in for Firebase's DefaultUserAgentPublisher: the library versions and the shared version registrar
// that a user agent is made from.
package i2;

import java.util.Set;

public final class b {
    public final Set versions;
    public final c_2 registrar;

    public b(Set versions, c_2 registrar) {
        this.versions = versions;
        this.registrar = registrar;
    }
}
