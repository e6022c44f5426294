/* Stand-in for RichText 3.0.x (com.zzhoujay.richtext, not served by any registry): the kind of source text. */
package com.zzhoujay.richtext;

public enum RichType {
    html, markdown
}
