// Stand-in for AndroidX AppCompat's ActionBar: passes its calls on to the framework action bar.
package androidx.appcompat.app;

public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        bar.setDisplayHomeAsUpEnabled(enabled);
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }

    /** The home screen's one call on its bar; it changes nothing in this stand-in. */
    public void E0() {
    }
}
