// Stand-in for the value that g2.a_2 is handed.
package g2;

public class b {
}
