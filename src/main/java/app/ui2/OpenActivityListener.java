/*
 * Click handler that starts the given activity class from the clicked view's context. It adds a
 * "sender" string extra only when sender is non-null, so a null sender leaves that extra absent.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

public final class OpenActivityListener implements View.OnClickListener {
    public final Class activityClass;
    public final String sender;

    public OpenActivityListener(Class activityClass, String sender) {
        this.activityClass = activityClass;
        this.sender = sender;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(view.getContext(), activityClass);
        if (sender != null) {
            intent.putExtra("sender", sender);
        }
        view.getContext().startActivity(intent);
    }
}
