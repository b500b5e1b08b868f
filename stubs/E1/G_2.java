// Stand-in for Firebase's keepSynced work item: the repo keeps the reference's path synced.
package E1;

import N1.c_2;

public final class G_2 implements Runnable {
    private final c_2 reference;

    /** Kind 1 keeps the path synced; it is the only kind here. */
    public G_2(int kind, c_2 reference) {
        this.reference = reference;
    }

    @Override
    public void run() {
        reference.a.synced.add(reference.b);
    }
}
