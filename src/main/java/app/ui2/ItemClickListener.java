/*
 * Click handler for an adapter row, chosen by kind. Kind 0 opens the app model's link through an
 * ACTION_VIEW intent from the AppsActivity context. Any other value starts NotesPdfActivity with
 * the note's PDF address and chapter name as the pdfUrl and pdfName extras. The row is read from
 * adapter.items at click time, using the position saved at bind time.
 */
package app.ui2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dravaro.a9thscience.AppsActivity;
import com.dravaro.a9thscience.NotesPdfActivity;
import com.dravaro.a9thscience.model.AppModel;
import com.dravaro.a9thscience.model.NotesModel;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final ContentAdapter adapter;
    public final int position;

    public ItemClickListener(ContentAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // If items changed after binding, position may point at another entry or be out of
                // range.
                AppModel model = (AppModel) adapter.items.get(position);
                Uri uri = Uri.parse(model.getAppLink());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                AppsActivity context = (AppsActivity) adapter.context;
                context.startActivity(intent);

                break;

            default:
                Intent intent2 = new Intent(adapter.context, NotesPdfActivity.class);
                intent2.putExtra("pdfUrl", ((NotesModel) adapter.items.get(position)).getPdf());
                intent2.putExtra("pdfName", ((NotesModel) adapter.items.get(position)).getChap());
                adapter.context.startActivity(intent2);
                break;
        }
    }
}
