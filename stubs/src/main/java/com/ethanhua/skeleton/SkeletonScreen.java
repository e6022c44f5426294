/* Stand-in for Skeleton 1.1.2 (com.ethanhua.skeleton, not served by any registry): a placeholder that can be shown and hidden. */
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
