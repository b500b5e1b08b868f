// Stand-in for Firebase's DatabaseException.
package N1;

public final class b extends RuntimeException {
    public b(String message) {
        super(message);
    }
}
