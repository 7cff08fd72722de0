/*
 * A ShapeableImageView that loads an avatar from a URL and shows an initials drawable as the
 * placeholder. All three constructors delegate straight to the superclass, so the view works from
 * code or from XML. Loading is handed entirely to ImageLoader.load, with this view as the target.
 */
package app.ui.avatar;

import android.content.Context;
import android.util.AttributeSet;

import app.image4.ImageLoader;
import avatar.InitialsAvatarDrawable;

import com.google.android.material.imageview.ShapeableImageView;

public class AvatarImageView extends ShapeableImageView {
    /**
     * The context-only form is for building the view in code; the attribute forms are used during
     * layout inflation and styling.
     */
    public AvatarImageView(Context context) {
        super(context);
    }

    public AvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AvatarImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Passes the url and placeholder through, plus two nulls and 28 as fixed arguments; everything
     * else about the load is decided by ImageLoader.load.
     */
    public final void loadImage(String url, InitialsAvatarDrawable placeholder) {
        ImageLoader.load(this, url, placeholder, null, null, 28);
    }
}
