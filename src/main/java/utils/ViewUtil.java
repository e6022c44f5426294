/* Missing class of the author's utils package, rewritten from its callers: inflates layouts with the application's context. */
package utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import obj.CApplication;

public class ViewUtil {
    public static View inflate(int layoutId, ViewGroup root) {
        return LayoutInflater.from(CApplication.getContext()).inflate(layoutId, root);
    }
}
