/* Stand-in for PageMenuLayout (com.stx.xhb.pagemenulibrary, not served by any registry): makes the entry holders. */
package com.stx.xhb.pagemenulibrary.holder;

import android.view.View;

public interface PageMenuViewHolderCreator {
    AbstractHolder createHolder(View itemView);

    int getLayoutId();
}
