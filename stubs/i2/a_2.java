// Stand-in for Firebase's LibraryVersion: the type under which the container lists library versions.
package i2;

public class a_2 {
}
