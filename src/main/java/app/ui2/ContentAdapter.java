/*
 * Recycler adapter that shows one of two row types chosen by kind: 0 for app rows with a logo and
 * name, and any other value for note rows with a chapter title. onCreateViewHolder inflates the
 * layout and looks up the views. onBindViewHolder fills them from items and attaches an
 * ItemClickListener with the matching kind. App logos load through an image request keyed by
 * theme, app version and night mode, with a transform picked from the ImageView's scale type.
 * items and context must be assigned before the list is shown.
 */
package app.ui2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.k_2;
import com.bumptech.glide.m_2;
import com.dravaro.a9thscience.AppsActivity;
import com.dravaro.a9thscience.R;
import com.dravaro.a9thscience.model.AppModel;
import com.dravaro.a9thscience.model.NotesModel;

import keys.CacheKey;
import options.LoadOptions;
import recycler.RecyclerAdapter;
import recycler.RecyclerHolder;
import signature.NightModeSignature;
import signature.VersionKey;
import signature.VersionSignatures;
import target.ImageTarget;
import transform.CropTransform;
import transform.FitTransform;
import transform.InsideTransform;
import transform.ScaleStrategy;
import util.NullCheck;
import util.ThreadCheck;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class ContentAdapter extends RecyclerAdapter {
    /**
     * Holds AppModel entries when kind is 0 and NotesModel entries otherwise; getItemCount
     * dereferences it, so a null list throws.
     */
    public ArrayList items;
    /**
     * Used for inflation and as the load context; for kind 0 it is cast to AppsActivity.
     */
    public Context context;
    /**
     * Fixed at construction, so one adapter instance never mixes row types.
     */
    public final int kind;

    public ContentAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerHolder holder, int position) {
        switch (kind) {
            case 0:
                AppViewHolder app = (AppViewHolder) holder;

                app.name.setText(((AppModel) items.get(position)).getAppName());

                // Loads the app logo into the holder's image view
                AppsActivity context = (AppsActivity) this.context;
                NullCheck.checkWithMessage(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                com.bumptech.glide.b glide = com.bumptech.glide.b.a(context);
                m_2 requestManager = glide.l.b(context);

                // The logo is an Integer from the model and serves as the request's load source.
                Integer appLogo = ((AppModel) items.get(position)).getAppLogo();
                k_2 request = new k_2(requestManager.h, requestManager, Drawable.class, requestManager.i);
                LoadOptions loaded = request.y(appLogo);
                Context context2 = request.y;
                k_2 themed = (k_2) loaded.theme(context2.getTheme());
                // One version key per package name, created on first use
                ConcurrentHashMap versionKeys = VersionSignatures.byPackage;
                String packageName = context2.getPackageName();
                CacheKey versionKey = (CacheKey) versionKeys.get(packageName);
                // On a miss the key is built from the installed versionCode. If the package info
                // can't be read, a random UUID is used, so images cached under it won't match keys
                // made in a later process.
                if (versionKey == null) {
                    PackageInfo packageInfo = null;
                    try {
                        packageInfo = context2.getPackageManager().getPackageInfo(context2.getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        Log.e("AppVersionSignature", "Cannot resolve info for" + context2.getPackageName(), e);
                    }
                    String string = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
                    VersionKey newKey = new VersionKey(string);
                    // putIfAbsent settles a race: if another thread stored a key first, that key
                    // is used and newKey is dropped.
                    versionKey = (CacheKey) versionKeys.putIfAbsent(packageName, newKey);
                    if (versionKey == null) {
                        versionKey = newKey;
                    }
                }
                // The night-mode bits of uiMode give light and dark themes separate cache keys
                // alongside the version key.
                k_2 clone = (k_2) themed.signature(new NightModeSignature(context2.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK, versionKey)).checkNotLocked();
                ImageView imageView = app.logo;
                ThreadCheck.assertMainThread();
                NullCheck.checkNotNull(imageView);
                ImageView.ScaleType scaleType = imageView.getScaleType();
                LoadOptions options;
                // A transform comes from the view's scale type only when the TRANSFORMATION flag
                // is not set and the view has a scale type. Otherwise the request is used unchanged.
                if (!LoadOptions.isSet(clone.flags, LoadOptions.TRANSFORMATION) && scaleType != null) {
                    switch (scaleType) {
                        case CENTER_CROP:
                            // The crop case sets no scaleOnly flag, while each fit and inside case
                            // below sets it.
                            options = clone.clone().optionalTransform(ScaleStrategy.OUTSIDE, new CropTransform());
                            break;
                        case CENTER_INSIDE:
                            options = clone.clone().optionalTransform(ScaleStrategy.INSIDE, new InsideTransform());
                            options.scaleOnly = true;
                            break;
                        case FIT_CENTER:
                        case FIT_START:
                        case FIT_END:
                            options = clone.clone().optionalTransform(ScaleStrategy.FIT, new FitTransform());
                            options.scaleOnly = true;
                            break;
                        // FIT_XY gets the same strategy and transform as CENTER_INSIDE.
                        case FIT_XY:
                            options = clone.clone().optionalTransform(ScaleStrategy.INSIDE, new InsideTransform());
                            options.scaleOnly = true;
                            break;
                        // CENTER and MATRIX land here and get no transform.
                        default:
                            options = clone;
                            break;
                    }
                } else {
                    options = clone;
                }
                Class cls = clone.A;
                // Bitmap.class selects target mode 0 and any Drawable type selects mode 1; any
                // other class throws.
                ImageTarget target;
                if (Bitmap.class.equals(cls)) {
                    target = new ImageTarget(imageView, 0);
                } else if (Drawable.class.isAssignableFrom(cls)) {
                    target = new ImageTarget(imageView, 1);
                } else {
                    throw new IllegalArgumentException("Unhandled class: " + cls + ", try .as*(Class).transcode(ResourceTranscoder)");
                }
                clone.x(target, options);
                // The listener keeps the bind-time position; kind 0 makes a click open the app's
                // link.
                app.itemView.setOnClickListener(new ItemClickListener(this, position, 0));

                break;

            default:
                // Every kind other than 0 binds a note row that shows the chapter name.
                NoteViewHolder holder2 = (NoteViewHolder) holder;
                NotesModel currentItem = (NotesModel) items.get(position);
                holder2.title.setText(currentItem.getChap());

                // Kind 1 makes a click start the note PDF screen with this row's URL and chapter.
                holder2.itemView.setOnClickListener(new ItemClickListener(this, position, 1));
                break;
        }
    }

    @Override
    public final RecyclerHolder onCreateViewHolder(ViewGroup parent) {

        switch (kind) {
            case 0:
                // The cast throws ClassCastException unless context is an AppsActivity.
                LayoutInflater inflater = LayoutInflater.from((AppsActivity) context);
                // attachToRoot is false so the RecyclerView attaches the row itself, while parent
                // still supplies the layout params.
                View appView = inflater.inflate(R.layout.app_holder, parent, false);
                AppViewHolder app = new AppViewHolder(appView);
                app.logo = appView.findViewById(R.id.app_logo);
                app.name = appView.findViewById(R.id.app_name);
                return app;

            default:
                // Note rows accept any Context here.
                LayoutInflater inflater2 = LayoutInflater.from(context);
                View noteView = inflater2.inflate(R.layout.note_holder, parent, false);
                NoteViewHolder note = new NoteViewHolder(noteView);
                note.title = noteView.findViewById(R.id.note_name);

                return note;
        }
    }

}
