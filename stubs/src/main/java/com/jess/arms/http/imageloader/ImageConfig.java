/* Stand-in for MVPArms (me.jessyan:arms, not served by any registry): only the members this app calls. */
package com.jess.arms.http.imageloader;

import android.widget.ImageView;

/** What to load into which view. */
public class ImageConfig {
    protected String url;
    protected ImageView imageView;
    protected int placeholder;
    protected int errorPic;

    public ImageConfig(String url, ImageView imageView, int placeholder, int errorPic) {
        this.url = url;
        this.imageView = imageView;
        this.placeholder = placeholder;
        this.errorPic = errorPic;
    }

    public String getUrl() { return url; }

    public ImageView getImageView() { return imageView; }

    public int getPlaceholder() { return placeholder; }

    public int getErrorPic() { return errorPic; }
}
